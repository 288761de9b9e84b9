/*
 * Groups scalar fields with a nullable list of OrderLogisticsExpresslist step-and-time entries;
 * every field may be null.
 */
package com.core.lib_common.data

data class OrderLogisticsRespData(
    val error: Int?,
    val com: String?,
    val count: Int?,
    val sn: String?,
    val status: String?,
    val thumb: String?,
    val expresslist: List<OrderLogisticsExpresslist>?
)
