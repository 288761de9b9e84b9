/*
 * Holds one exchange record as an immutable value; every property is read-only and nullable, so
 * callers must handle any field being absent.
 */
package com.core.lib_common.data

/**
 * Most values, goods_num included, are Strings; only acttype and money are Int, and optiontitleg
 * is Any?, so check its type before use.
 */
data class IntergralExchangeData(
    val acttype: Int?,
    val addressid: String?,
    val credit: String?,
    val dispatch: String?,
    val eno: String?,
    val goods_num: String?,
    val goodsid: String?,
    val goodstype: String?,
    val id: String?,
    val iscomment: String?,
    val isreply: String?,
    val isverify: String?,
    val logno: String?,
    val merchid: String?,
    val money: Int?,
    val optiontitleg: Any?,
    val paystatus: String?,
    val status: String?,
    val status_name: String?,
    val storeid: String?,
    val thumb: String?,
    val time_finish: String?,
    val time_send: String?,
    val title: String?,
    val type: String?
)
