/*
 * A nullable IntergralExchangeData list plus nullable credit and paging counts, extending
 * BaseData.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class IntelgralExchangeListResp(
    val credit: Int?,
    val list: List<IntergralExchangeData>?,
    val next_page: Int?,
    val pagesize: Int?,
    val total: Int?
) :BaseData()
