/*
 * Holds one user record returned by a search, every field nullable.
 */
package com.core.lib_common.data

data class SearchUserData(
    val id: String?,
    val openid: String?,
    val avatar: String?,
    val nickname: String?,
    val mobile: String?
)
