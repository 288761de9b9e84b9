/*
 * Pairs a nullable current value string with a nullable success flag.
 */
package com.core.lib_common.data

data class Credit(
    val current: String?,
    val success: Boolean?
)
