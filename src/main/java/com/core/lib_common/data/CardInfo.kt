/*
 * Carries three nullable integer card fields; each may arrive absent.
 */
package com.core.lib_common.data

data class CardInfo(
    //优惠卡面值
    val availablecard_count: Int?,
    //售卖价
    val carddiscountprice: Int?,
    //优惠卡ID
    val cardid: Int?
)
