/*
 * Holds one order as an immutable data class whose properties are all nullable, so any value may
 * be missing. It nests lists of GoodsX and Nogift items next to Boolean flags such as canpay and
 * candelete, plus status codes and display strings.
 */
package com.core.lib_common.data

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property. Only
 * buyer, status and type are Ints. Codes such as iscomment or isverify are Strings, so they
 * compare as text.
 */
data class OrderListData(
    val addressid: String?,
    val buyer: Int?,
    val cancancel: Boolean?,
    val cancancelrefund: Boolean?,
    val cancomment: Boolean?,
    val cancomment2: Boolean?,
    val cancomplete: Boolean?,
    val candelete: Boolean?,
    val candelete2: Boolean?,
    val canpay: Boolean?,
    val canrestore: Boolean?,
    val canverify: Boolean?,
    val dispatchtype: String?,
    val goods: List<GoodsX>?,
    val hasexpress: Boolean?,
    val id: String?,
    val iscomment: String?,
    val iscycelbuy: String?,
    val isonlyverifygoods: Boolean?,
    val thumb: String?,
    val title: String?,
    val isparent: String?,
    val isverify: String?,
    val merchname: String?,
    val nogift: List<Nogift>?,
    val openid: String?,
    val ordersn: String?,
    val paytype: String?,
    val price: String?,
    val refundid: String?,
    val refundstate: String?,
    val status: Int?,
    val statuscss: String?,
    val statusstr: String?,
    val type: Int?,
    val userdeleted: String?,
    val verified: String?,
    val verifycode: String?,
    val verifyinfo: String?,
    val verifytype: String?
)
