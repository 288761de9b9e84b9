/*
 * Holds one hotel's detail fields, almost all as nullable strings, while thumb is a non-null list
 * of strings.
 */
package com.core.lib_common.data

/**
 * is_favorite is the only var and the only Int, so it can be changed on an existing instance, and
 * that change also alters equals and hashCode.
 */
data class HotelDetailInfoData(
    val address: String?,
    val city: String?,
    val content: String?,
    val created_time: String?,
    val id: String?,
    val insurance: String?,
    var is_favorite: Int,  // 是否收藏
    val lat: String?,
    val lng: String?,
    val margin: String?,
    val merch_id: String?,
    val name: String?,
    val phone: String?,
    val reserve: String?,
    val sid: String?,
    val status: String?,
    val subtitle: String?,
    val thumb: List<String>,
    val title: String?,
    val uniacid: String?
)
