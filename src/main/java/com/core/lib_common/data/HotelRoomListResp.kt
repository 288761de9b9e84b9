/*
 * Holds a page of room entries and paging counts; list and entries are nullable.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class HotelRoomListResp (
    val list: List<HotelRoomListData?>?,
    val page: Int?,
    val size: Int?,
    val total: Int?
) : BaseData()
