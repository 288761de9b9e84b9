/*
 * Holds a nullable list of nullable Exchange entries plus nullable counters.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class PointMarketListResp(
        val list: List<Exchange?>?,
        val next_page: Int?,
        val pagesize: Int?,
        val total: String?
):BaseData()
