/*
 * Has the same shape as NewCoupon: a nullable current string and a success flag.
 */
package com.core.lib_common.data

data class NewCredit(val current: String?,val success: Boolean?)
