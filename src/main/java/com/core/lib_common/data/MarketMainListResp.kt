/*
 * Carries one page of market items with an error code, an Int page size and a text total.
 */
package com.core.lib_common.data

class MarketMainListResp(
    val error: Int?,
    val list: List<MarketItemData>?,
    val pagesize: Int?,
    val total: String?
)
