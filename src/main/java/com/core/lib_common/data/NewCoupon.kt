/*
 * Pairs a nullable current string with a nullable success flag.
 */
package com.core.lib_common.data

data class NewCoupon(val current: String?,val success: Boolean?)
