/*
 * Holds one hotel room's detail fields, carried as a detail response's info.
 */
package com.core.lib_common.data

/**
 * Only margin and price can't be null; each defaults to 0.0 when omitted.
 */
data class HotelRoomDetailInfo(
    val city: String?,
    val code: String?,
    val created_time: String?,
    val facility: List<String>?,
    val hid: String?,
    val id: String?,
    val margin: Double = 0.0,
    val merch_id: String?,
    val num: String?,
    val price: Double = 0.0,
    val sid: String?,
    val sort: String?,
    val status: String?,
    val title: String?,
    val uniacid: String?,
    val subtitle: String?,
    val thumb: List<String>?,
    val people: String?,
)
