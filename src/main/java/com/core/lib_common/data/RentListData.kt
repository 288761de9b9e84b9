/*
 * Holds the same fields as RentDetailInfo except is_favorite and time, with sid nullable and no
 * defaults.
 */
package com.core.lib_common.data

/**
 * Unlike RentDetailInfo it is not Serializable and every property is read-only.
 */
data class RentListData(
        val address: String?,
        val created_time: String?,
        val id: String?,
        val imgList: List<String>,
        val lat: String?,
        val lng: String?,
        val margin: String?,
        val price: String?,
        val sid: String?,
        val status: String?,
        val thumb: String?,
        val title: String?,
        val type: String?,
        val uniacid: String?
)
