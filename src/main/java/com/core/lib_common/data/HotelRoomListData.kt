/*
 * Holds one room entry of a paged room list response.
 */
package com.core.lib_common.data

/**
 * Unlike the detail record, price and margin are nullable strings and thumb a single string.
 */
data class HotelRoomListData(
    val city: String?,
    val code: String?,
    val created_time: String?,
    val facility: List<String>?,
    val hid: String?,
    val id: String?,
    val margin: String?,
    val merch_id: String?,
    val num: Int?,
    val people: String?,
    val price: String?,
    val sid: String?,
    val sort: String?,
    val status: String?,
    val subtitle: String?,
    val thumb: String?,
    val title: String?,
    val uniacid: String?
)
