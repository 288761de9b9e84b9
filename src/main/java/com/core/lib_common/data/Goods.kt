/*
 * Holds one goods record; every field is nullable, so any value may be absent and read as null.
 */
package com.core.lib_common.data

/**
 * Prices mix types: price and money are Strings while price0–price2, marketprice and the discount
 * prices are Int; unit is Any?, so its type must be checked.
 */
data class Goods(
    val cates: String?,
    val discountprice: Int?,
    val discounttype: Int?,
    val discountunitprice: Int?,
    val goodsid: String?,
    val hasdiscount: Boolean?,
    val id: String?,
    val isdiscountunitprice: Int?,
    val marketprice: Int?,
    val merchid: String?,
    val minbuy: String?,
    val optionid: Int?,
    val optiontitle: String?,
    val price: String?,
    val price0: Int?,
    val price1: Int?,
    val price2: Int?,
    val promotionprice: Int?,
    val taskdiscountprice: Int?,
    val thumb: String?,
    val title: String?,
    val total: Int?,
    val totalmaxbuy: String?,
    val unit: Any?,
    val money: String?,
    val type: Int?,
    val atype:String?,
    val isfullback:String?,
    val optionname:String?,
    val ordergoodsid:String?,
    val sendtime:String?,
    val single_refundstate:String?,
    val status:String?
)
