/*
 * Holds one record's user details, amount, title and type strings.
 */
package com.core.lib_common.data

/**
 * Every field is nullable, and createtime and created_time are separate fields.
 */
data class RunningData(
    val avatar: String?,
    val createtime: String?,
    val created_time: String?,
    val credittype: String?,
    val mobile: String?,
    val money: Double?,
    val nickname: String?,
    val rechargetype: String?,
    val title: String?,
    val uid: String?
)
