/*
 * Holds one cinema entry; every field, including lat, lng and the ids, is a nullable String.
 */
package com.core.lib_common.data

data class CinemaListData(
	val address: String?,
	val created_time: String?,
	val id: String?,
	val lat: String?,
	val lng: String?,
	val merch_id: String?,
	val movieHall: String?,
	val sid: String?,
	val status: String?,
	val thumb: String?,
	val title: String?,
	val uniacid: String?
)
