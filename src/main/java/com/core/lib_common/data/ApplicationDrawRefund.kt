/*
 * Holds the refund record carried in ApplicationDrawbackRespData's refund field, with every
 * property nullable, amounts and times kept as strings, and only rtype typed as an Int.
 */
package com.core.lib_common.data

/**
 * Being a data class, its equality, hashCode and copy cover all 27 properties.
 */
data class ApplicationDrawRefund(
    val applyprice: String?,
    val content: String?,
    val createtime: String?,
    val endtime: String?,
    val express: String?,
    val expresscom: String?,
    val expresssn: String?,
    val id: String?,
    val merchid: String?,
    val operatetime: String?,
    val orderid: String?,
    val orderprice: String?,
    val price: String?,
    val realprice: String?,
    val reason: String?,
    val refundaddressid: String?,
    val refundno: String?,
    val refundtime: String?,
    val refundtype: String?,
    val returntime: String?,
    val rexpress: String?,
    val rexpresscom: String?,
    val rexpresssn: String?,
    val rtype: Int?,
    val sendtime: String?,
    val status: String?,
    val uniacid: String?
)
