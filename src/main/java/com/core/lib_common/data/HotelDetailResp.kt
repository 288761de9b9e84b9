/*
 * Extends BaseData with a single nullable info field that holds one hotel's details.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class HotelDetailResp(
    val info: HotelDetailInfoData?
) : BaseData() {

}
