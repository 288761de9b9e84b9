/*
 * Holds one flat record of mostly nullable text fields as a Kotlin data class, so equality,
 * hashing, copy and toString all come from every constructor property.
 */
package com.core.lib_common.data

/**
 * Only status has a default, so it reads 0 when the constructor omits it, and it can never be
 * null. Every other property has no default and must be passed, though null is allowed. goods_num
 * is the one nullable Int, and remarksaler accepts a value of any type.
 */
data class Log(
    val address: String?,
    val addressid: String?,
    val couponid: String?,
    val createtime: String?,
    val createtimestr: String?,
    val credit: String?,
    val creditpay: String?,
    val dispatch: String?,
    val dispatchno: String?,
    val dispatchstatus: String?,
    val dispatchtime: String?,
    val dispatchtransid: String?,
    val dupdate1: String?,
    val eno: String?,
    val express: String?,
    val expresscom: String?,
    val expresssn: String?,
    val goods_num: Int?,
    val goodsid: String?,
    val id: String?,
    val iscomment: String?,
    val logno: String?,
    val merchapply: String?,
    val merchid: String?,
    val mobile: String?,
    val money: String?,
    val openid: String?,
    val optionid: String?,
    val pay_time: String?,
    val paystatus: String?,
    val paytype: String?,
    val realname: String?,
    val remarksaler: Any?,
    val status: Int=0,
    val storeid: String?,
    val time_finish: String?,
    val time_finishstr: String?,
    val time_send: String?,
    val time_sendstr: String?,
    val transid: String?,
    val uniacid: String?,
    val usetime: String?,
    val verifynum: String?,
    val verifyopenid: String?,
    val verifytime: String?
)
