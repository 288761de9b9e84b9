/*
 * Carries one page of hotel orders with paging counts; only total is non-nullable, and list
 * entries may be null.
 */
package com.core.lib_common.data

data class OrderHotelListData(
    val can_sync_goodscircle: Boolean?,
    val error: Int?,
    val list: MutableList<OrderHotelData?>?,
    val page: Int?,
    val pagesize: Int?,
    val sql: String?,
    val sysset: Sysset?,
    val total: String
)
