/*
 * Immutable value of five nullable Strings; data-class equality compares all five.
 */
package com.core.lib_common.data

data class JoinAccord(
    val avatar: String?,
    val createtime: String?,
    val createtime_str: String?,
    val nickname: String?,
    val openid: String?
)
