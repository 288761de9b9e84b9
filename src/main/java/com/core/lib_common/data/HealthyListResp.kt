package com.core.lib_common.data

import com.core.net.BaseData

//养生馆列表返回参数
data class HealthyListResp(val list: List<HealthyListData>?)
    : BaseData()
