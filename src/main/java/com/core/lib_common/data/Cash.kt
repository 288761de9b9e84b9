package com.core.lib_common.data

//预约提现响应信息
data class Cash(
    val success: Boolean?
)
