package com.core.lib_common.data

import com.core.net.BaseData

/**
 * 售后订单详情JavaBean
 */
data class OrderDetailAftResp (
    val address: Any?,
    val carrier: Boolean?,
    val customer: Int?,
    val express: Boolean?,
    val fullbacktext: String?,
    val goods: List<OrderDetailAftGood>?,
    val nogift: List<Nogift>?,
    val order: OrderBean?,
    val phone: Int?,
    val seckill_color: String?,
    val shop: Shop?,
    val store: Boolean?,
    val stores: Boolean?,
    val use_membercard: Boolean?
): BaseData()
