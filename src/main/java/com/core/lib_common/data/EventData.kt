/*
 * Immutable holder of one event's values, compared and copied by its thirteen properties.
 */
package com.core.lib_common.data

/**
 * Text properties may be null, but the numeric ones cannot.
 */
data class EventData(
    val id: String?,
    val uniacid: String?,
    val sid: String?,
    val title: String?,
    val subtitle: String?,
    val content: String?,
    val stime: Long,
    val etime: Long,
    val num: Int,
    val status: Int,
    val created_time: Long,
    val thumb: String?,
    val statusText: String?
)
