/*
 * One row of HealthyListResp.list; every field is a nullable String, and thumb is a single string
 * instead of the detail record's list.
 */
package com.core.lib_common.data

data class HealthyListData(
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
