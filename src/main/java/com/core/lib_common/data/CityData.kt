/*
 * Serializable pair of a city id and city name, both nullable Strings.
 */
package com.core.lib_common.data

import java.io.Serializable

data class CityData(
	val id: String?,
	val city: String?
) : Serializable
