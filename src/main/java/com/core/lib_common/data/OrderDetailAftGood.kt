/*
 * Holds one goods entry of an after-sales order detail. Every field is nullable, and only shopName
 * is var, so it can be assigned after construction.
 */
package com.core.lib_common.data

data class OrderDetailAftGood(
    val type: Int?,
    val atype: String?,
    val id: String?,
    val isfullback: String?,
    val optionname: String?,
    val ordergoodsid: String?,
    val price: String?,
    val sendtime: String?,
    val single_refundstate: String?,
    val status: String?,
    val thumb: String?,
    val title: String?,
    val total: String?,
    /**
     * 该商品所属店铺名
     */
    var shopName: String?
)
