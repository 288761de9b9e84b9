/*
 * Cart-add result: non-null cartcount string, error integer and isnew flag.
 */
package com.core.lib_common.data

data class MarketAddShoppingCartData(
    val cartcount: String,
    val error: Int,
    val isnew: Boolean
)
