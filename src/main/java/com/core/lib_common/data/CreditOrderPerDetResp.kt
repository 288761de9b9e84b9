/*
 * Holds nullable order detail parts such as address, goods, log, shop and sysset; carrier, stores,
 * verify and verifynum are left untyped as Any?.
 */
package com.core.lib_common.data

import androidx.annotation.Keep

@Keep
data class CreditOrderPerDetResp(
    val address: Address?,
    val carrier: Any?,
    val error: Int?,
    val goods: Goods?,
    val log: Log?,
    val ordercredit: Int?,
    val ordermoney: String?,
    val shop: Shop?,
    val store: Boolean?,
    val stores: Any?,
    val sysset: Sysset?,
    val verify: Any?,
    val verifynum: Any?
)
