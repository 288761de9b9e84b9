/*
 * Serializable cinema detail record; serializing it also serializes each Movie, which must itself
 * be Serializable.
 */
package com.core.lib_common.data

import java.io.Serializable

/**
 * Only thumb is non-null; is_favorite is a var, so it can change after construction.
 */
data class CinemaDetailInfo(
    //影院地址
    val address: String?,
    val created_time: String?,
    //商品id
    val id: String?,
    //是否收藏
    var is_favorite: Int?,
    //纬度
    val lat: String?,
    //经度
    val lng: String?,
    //商户id
    val merch_id: String?,
    val movieList: List<Movie>?,
    val sid: String?,
    val status: String?,
    //影院图片
    val thumb: List<String>,
    //影院名称
    val title: String?,
    val uniacid: String?
):Serializable
