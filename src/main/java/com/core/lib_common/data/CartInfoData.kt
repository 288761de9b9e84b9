package com.core.lib_common.data

/**
 * Numeric fields default to zero when omitted; cover, selected and total can be changed locally.
 */
class CartInfoData(
    //订单商品封面
    var cover: String?,
    //购物车项唯一编号
    val cart_number: String?,
    //删除标识
    val deleted: String?,
    //商品id
    val goodsid: String?,
    //购物车表id
    val id: Long?,
    //商品价格
    val marketprice: Double = 0.0,
    //商家id
    val merchid: String?,
    //商家销售id
    val merchsale: String?,
    //最小起购量
    val minbuy: String?,
    //商品规格id
    val optionid: String?,
    //库存名称
    val optionstock:String?,
    //规格名称
    val optiontitle: String?,
    //原价
    val productprice: String?,
    //商品当前选中数量
    var selected: Int = 0,
    //商品规格数量
    val specs: String?,
    //商品上架状态
    val status: String?,
    //商品库存
    val stock: Int = 0,
    //商品封面
    val thumb: String?,
    //商品名称
    val title: String?,
    //商品在购物车中数量(本地临时存储)
    var total: Int = 0,
    //最大购买量
    val totalmaxbuy: String?,
    //规格单位
    val unit: String?
)

{
    /**
     * Rounds to two decimals: a marketprice of 12.5 shows as ￥12.50.
     */
    val priceDisplay: String
        get() = "￥" + String.format("%.2f", marketprice)
}
