/*
 * Only is_favorite is a var and may change after creation, and only thumb is non-null.
 */
package com.core.lib_common.data

/**
 * lat and lng are Strings, so numeric use needs conversion.
 */
data class KTVDetailInfo(
    val address: String?,
    val created_time: String?,
    val goodsList: List<KTVGoods>?,
    val id: String?,
    var is_favorite: Int?,
    val lat: String?,
    val lng: String?,
    val merch_id: String?,
    val sid: String?,
    val status: String?,
    val thumb: List<String>,
    val title: String?,
    val uniacid: String?
)
