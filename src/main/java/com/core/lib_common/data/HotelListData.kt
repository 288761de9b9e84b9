/*
 * Holds one hotel's summary fields as nullable strings: the detail fields without is_favorite.
 */
package com.core.lib_common.data

/**
 * Unlike in the detail type, thumb here is a single nullable String, not a list.
 */
data class HotelListData(
    val address: String?,
    val city: String?,
    val content: String?,
    val created_time: String?,
    val id: String?,
    val insurance: String?,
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
    val thumb: String?,
    val title: String?,
    val uniacid: String?
)
