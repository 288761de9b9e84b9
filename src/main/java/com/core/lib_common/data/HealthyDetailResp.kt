package com.core.lib_common.data

import com.core.net.BaseData

//养生馆详情返回参数
data class HealthyDetailResp
    (val info: HealthyDetailInfo?) : BaseData()
