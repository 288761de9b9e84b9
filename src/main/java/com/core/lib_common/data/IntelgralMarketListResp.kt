/*
 * Same shape as the exchange response, but its list holds Integraldata entries.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class IntelgralMarketListResp(
    val credit: Int?,
    val list: List<Integraldata>?,
    val next_page: Int?,
    val pagesize: Int?,
    val total: Int?
) :BaseData()
