/*
 * Holds four nullable text fields, so each needs a null check before use.
 */
package com.core.lib_common.data

data class MyQrCodeData(
    val nickname: String?,
    val avatar: String?,
    val code: String?,
    val qrcode: String?
)
