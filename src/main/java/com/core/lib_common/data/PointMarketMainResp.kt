/*
 * Wraps a nullable PointMarketMainData with a nullable Int flag, extending BaseData.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class PointMarketMainResp(
        val data: PointMarketMainData?,
        val is_openmerch: Int?
):BaseData()
