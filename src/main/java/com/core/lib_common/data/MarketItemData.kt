/*
 * Holds one market goods entry as an immutable value whose fields drive equality, hashing and
 * copy.
 */
package com.core.lib_common.data

/**
 * Only price is non-null and defaults to 0.0 when omitted; minprice is a nullable Double, and most
 * other values, including flags, rates and productprice, are nullable strings.
 */
data class MarketItemData(
    val bargain: String?,
    val buygroups: String?,
    val buylevels: String?,
    val cansee: String?,
    val commission: String?,
    val commission1_pay: String?,
    val commission1_rate: String?,
    val groupbuy: String?,
    val hascommission: String?,
    val hasoption: String?,
    val id: String?,
    val gid: String?,
    val isdiscount: String?,
    val isdiscount_time: String?,
    val ispresell: String?,
    val levelbuy: String?,
    val minprice: Double?,
    val price: Double = 0.0,
    val nocommission: String?,
    val presellprice: String?,
    val productprice: String?,
    val saleout: String?,
    val sales: String?,
    val salesreal: String?,
    val seecommission: Int?,
    val seetitle: String?,
    val subtitle: String?,
    val thumb: String?,
    val thumb_url: String?,
    val title: String?,
    val total: Int?,
    val type: String?,
    val video: String?,
    val virtual: String?
)
