/*
 * Carries one page of RentListData, with page, size and a string total, all nullable.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class RentListResp(
    val list: List<RentListData>?,
    val page: Int?,
    val size: Int?,
    val total: String?
):BaseData()
