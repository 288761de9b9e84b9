/*
 * Carries an item's text fields, a non-null image list and a Date, and is Serializable so it can
 * be written out whole.
 */
package com.core.lib_common.data

import java.io.Serializable
import java.util.Date

/**
 * is_favorite and time are var, so they can change after construction; sid is the only non-null
 * String and has a default.
 */
data class RentDetailInfo(
        val address: String?,
        val created_time: String?,
        val id: String?,
        val imgList: List<String>,
        var is_favorite: Int?,
        val lat: String?,
        val lng: String?,
        val margin: String?,
        val price: String?,
        val sid: String = "",
        val status: String?,
        val thumb: String?,
        val title: String?,
        val type: String?,
        val uniacid: String?,
        var time: Date?
) : Serializable
