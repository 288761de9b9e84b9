/*
 * Wraps a possibly null OrderDetailInfo in a BaseData-derived response.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class OrderDetailInfoResp(
    val info: OrderDetailInfo?
) : BaseData()
