/*
 * Holds twelve nullable string fields, including price, total and status, all kept as text, so
 * callers must null-check or parse each one before using it.
 */
package com.core.lib_common.data

data class Nogift(
    val atype: String?,
    val id: String?,
    val isfullback: String?,
    val optionname: String?,
    val ordergoodsid: String?,
    val price: String?,
    val sendtime: String?,
    val single_refundstate: String?,
    val status: String?,
    val thumb: String?,
    val title: String?,
    val total: String?
)
