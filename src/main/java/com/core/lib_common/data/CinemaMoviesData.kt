/*
 * Serializable record of one cinema movie entry; every field is a nullable String except seat,
 * which is a non-null list.
 */
package com.core.lib_common.data

import java.io.Serializable

data class CinemaMoviesData(
	val cid: String?,
	val cmid: String?,
	val code: String?,
	val created_time: String?,
	val date: String?,
	val etime: String?,
	val id: String?,
	val margin: String?,
	val merch_id: String?,
	val price: String?,
	val row: String?,
	val seat: List<Seat>,
	val sid: String?,
	val status: String?,
	val stime: String?,
	val title: String?,
	val uniacid: String?
) : Serializable
