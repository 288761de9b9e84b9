/*
 * Holds one order's data as read-only fields, every one nullable except verifytype, with its goods
 * kept in a mutable list whose contents can change even though the reference cannot.
 */
package com.core.lib_common.data

/**
 * As a data class, its equality, hashCode, toString and copy cover all constructor fields,
 * including the goods list. Constructing one requires a non-null String for verifytype.
 */
data class OrderHotelData(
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
    val goods: MutableList<GoodHotel>?,
    val hasexpress: Boolean?,
    val id: String?,
    val iscomment: String?,
    val iscycelbuy: String?,
    val isonlyverifygoods: Boolean?,
    val isparent: String?,
    val isverify: String?,
    val merchname: String?,
    val openid: String?,
    val ordersn: String?,
    val paytype: String?,
    val price: String?,
    val refundid: String?,
    val refundstate: String?,
    val sid: String?,
    val status: Int?,
    val statuscss: String?,
    val statusstr: String?,
    val thumb: String?,
    val title: String?,
    val type: Int?,
    val userdeleted: String?,
    val verified: String?,
    val verifycode: String?,
    val verifytype: String
)
