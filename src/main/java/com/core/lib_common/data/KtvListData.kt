/*
 * Holds one KTV list entry; lat and lng are nullable Strings and need parsing before numeric use.
 */
package com.core.lib_common.data

data class KtvListData(
    val address: String?,
    val created_time: String?,
    val id: String?,
    val lat: String?,
    val lng: String?,
    val merch_id: String?,
    val sid: String?,
    val status: String?,
    val thumb: String?,
    val title: String?,
    val uniacid: String?
)
