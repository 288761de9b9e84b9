/*
 * Groups a shop name with a nullable list of OrderDetailAftGood items.
 */
package com.core.lib_common.data

data class GoodsX(
    val shopname: String?,
    val goods: List<OrderDetailAftGood>?
)
