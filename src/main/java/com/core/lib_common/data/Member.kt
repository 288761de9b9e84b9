/*
 * Pairs a nullable mobile string with a nullable realname string.
 */
package com.core.lib_common.data

data class Member(
    val mobile: String?,
    val realname: String?
)
