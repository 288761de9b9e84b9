/*
 * Extends BaseData with a list of cities that may be null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class CityResp(
	val list: List<CityData>?
) : BaseData()
