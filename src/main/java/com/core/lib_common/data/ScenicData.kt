/*
 * Describes one place with text, contact, location and image fields; ScenicListResponse carries
 * lists of these.
 */
package com.core.lib_common.data

/**
 * Only status is non-nullable; lat, lng and distance stay strings, so numeric use needs parsing.
 */
data class ScenicData(
    val id: String?,
    val uniacid: String?,
    val aid: String?,
    val name: String?,
    val subtitle: String?,
    val consume: String?,
    val content: String?,
    val describe: String?,
    val notice: String?,
    val city: String?,
    val thumb: List<String>?,
    val reserve: String?,
    val insurance: String?,
    val address: String?,
    val phone: String?,
    val lat: String?,
    val lng: String?,
    val status: Int,
    val created_time: Long?,
    val imgList: List<String>?,
    val distance: String?
)
