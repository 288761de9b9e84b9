/*
 * One goods entry in HealthyDetailInfo.goodsList; every field, including price and margin, is a
 * nullable String.
 */
package com.core.lib_common.data

data class HealthyDetailGoods(
    val created_time: String?,
    val id: String?,
    val margin: String?,
    val merch_id: String?,
    val price: String?,
    val sid: String?,
    val status: String?,
    val title: String?,
    val uniacid: String?,
    val wid: String?
)
