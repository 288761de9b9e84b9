/*
 * Wraps one room's detail record in a BaseData response; info may be null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class HotelRoomDetailResp (
    val info : HotelRoomDetailInfo?
) : BaseData()
