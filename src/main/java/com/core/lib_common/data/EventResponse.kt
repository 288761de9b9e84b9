/*
 * Wraps a nullable list of EventData items; null differs from empty.
 */
package com.core.lib_common.data

data class EventResponse(
    val list: List<EventData>?
)
