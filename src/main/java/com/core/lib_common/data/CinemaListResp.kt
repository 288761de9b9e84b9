/*
 * Extends BaseData with a cinema list that may be null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class CinemaListResp(
	val list: List<CinemaListData>?
) : BaseData()
