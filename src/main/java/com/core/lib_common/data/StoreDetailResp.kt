package com.core.lib_common.data

import com.core.net.BaseData

/**
 * 门店详情
 */
data class StoreDetailResp(
    val merch: StoreMerch?
) : BaseData()
