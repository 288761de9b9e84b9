/*
 * Holds a response record with integer codes and a MarknetInfo payload, all nullable.
 */
package com.core.lib_common.data

data class MarknetNewItemData(
    val customer: Int?,
    val error: Int?,
    val info: MarknetInfo?,
    val phone: Int?
)
