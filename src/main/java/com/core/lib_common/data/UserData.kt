/*
 * Serializable user record: openid is non-null with a default value, while id, mobile, nickname
 * and avatar may be null.
 */
package com.core.lib_common.data

import java.io.Serializable

data class UserData(
    val id: String?,
    val mobile: String?,
    val nickname:String?,
    val avatar:String?,
    val openid:String = "",
): Serializable
