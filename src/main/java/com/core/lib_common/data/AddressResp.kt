/*
 * Carries a list of AddressData plus nullable paging counts, extending BaseData.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class AddressResp(
    val list: List<AddressData>?,
    val page: Int?,
    val pagesize: Int?,
    val total: Int?
) : BaseData()
