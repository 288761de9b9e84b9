/*
 * Holds one goods entry in which every field is a nullable String, so price and margin must be
 * parsed before any arithmetic.
 */
package com.core.lib_common.data

data class KTVGoodsInfo(
    val created_time: String?,
    val id: String?,
    val kid: String?,
    val margin: String?,
    val merch_id: String?,
    val price: String?,
    val sid: String?,
    val status: String?,
    val title: String?,
    val type: String?,
    val uniacid: String?
)
