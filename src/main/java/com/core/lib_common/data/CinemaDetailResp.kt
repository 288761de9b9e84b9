/*
 * BaseData response envelope carrying an optional CinemaDetailInfo as info.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class CinemaDetailResp(
    val info: CinemaDetailInfo?
):BaseData()
