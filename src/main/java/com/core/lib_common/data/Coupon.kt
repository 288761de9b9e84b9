/*
 * Pairs a nullable current value with a nullable success flag.
 */
package com.core.lib_common.data

data class Coupon(
    val current: String?,
    val success: Boolean?
)
