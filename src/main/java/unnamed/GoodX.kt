/*
 * Carries one goods entry's pricing, stock and display values as a data class, which gives it
 * value equality and copy().
 */
package unnamed

data class GoodX(
    val cates: String?,
    val discountprice: Int?,
    val discounttype: Int?,
    val discountunitprice: Int?,
    val goodsid: String?,
    val hasdiscount: Boolean?,
    val id: String?,
    val credit: Double?,
    val money: Double?,
    val isdiscountunitprice: Int?,
    val marketprice: Int?,
    val merchid: String?,
    val minbuy: String?,
    val optionid: Any,
    val price: Any,
    val price0: Any,
    val price1: Any,
    val price2: Any,
    val promotionprice: Any,
    val taskdiscountprice: Any,
    val thumb: String?,
    val title: String?,
    val total: Double?,
    val totalmaxbuy: String?
)
