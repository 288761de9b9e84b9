/*
 * Holds order fields in an immutable data class; every field is nullable, and all are Strings
 * except cannotrefund (Boolean) and refundprice (Int).
 */
package com.core.lib_common.data

data class ApplicationDrawOrder(
    val cannotrefund: Boolean?,
    val deductcredit2: String?,
    val deductprice: String?,
    val dispatchprice: String?,
    val finishtime: String?,
    val goodsprice: String?,
    val id: String?,
    val isverify: String?,
    val merchid: String?,
    val price: String?,
    val refundid: String?,
    val refundprice: Int?,
    val refundstate: String?,
    val status: String?,
    val virtual: String?
)
