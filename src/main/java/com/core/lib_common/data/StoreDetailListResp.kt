/*
 * Pairs a nullable list of items with a mutable error code that defaults to 0.
 */
package com.core.lib_common.data

data class StoreDetailListResp(
    var error: Int? = 0,
    val list: List<MarketItemData>?
)
