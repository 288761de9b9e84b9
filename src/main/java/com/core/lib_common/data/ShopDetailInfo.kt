/*
 * Carries a shop's detail record, with every field a nullable string, so callers must null-check
 * and parse coordinates, ids and status themselves.
 */
package com.core.lib_common.data

data class ShopDetailInfo(
    val address: String?,
    val code: String?,
    val created_time: String?,
    val id: String?,
    val lat: String?,
    val lng: String?,
    val merch_id: String?,
    val name: String?,
    val sid: String?,
    val status: String?,
    val subtitle: String?,
    val title: String?,
    val type: String?,
    val uniacid: String?
)
