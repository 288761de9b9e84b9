/*
 * Holds a single nullable success flag as an immutable value, compared by value.
 */
package com.core.lib_common.data

data class Alipay(
    val success: Boolean?
)
