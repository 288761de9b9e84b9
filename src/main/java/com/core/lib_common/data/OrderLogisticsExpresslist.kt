/*
 * Pairs a step string with its time string; either may be null.
 */
package com.core.lib_common.data

data class OrderLogisticsExpresslist(
    val step: String?,
    val time: String?
)
