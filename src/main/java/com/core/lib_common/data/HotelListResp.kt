/*
 * Extends BaseData with a hotel list; both the list and each of its elements may be null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class HotelListResp(
    val list: List<HotelListData?>?
) : BaseData() {

}
