package com.core.lib_common.data

import java.io.Serializable

/**
 * 座位
 */
data class CinemaSeat(
	val id: Int?,
	val status: Int?,
	val text: String?,
	var selected: Boolean = false
) : Serializable
