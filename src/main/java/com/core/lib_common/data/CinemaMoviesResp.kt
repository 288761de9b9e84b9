/*
 * Extends BaseData with a list of movie entries that may be null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class CinemaMoviesResp(
	val list: List<CinemaMoviesData>?
) : BaseData()
