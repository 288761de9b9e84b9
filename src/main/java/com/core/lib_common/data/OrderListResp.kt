/*
 * Holds one page of OrderListData items with its paging counts; every field is nullable.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class OrderListResp(
    val can_sync_goodscircle: Boolean?,
    val list: List<OrderListData>?,
    val page: Int?,
    val pagesize: Int?,
    val total: String?
):BaseData()
