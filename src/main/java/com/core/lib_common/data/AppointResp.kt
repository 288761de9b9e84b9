package com.core.lib_common.data

//预约时间响应信息
data class AppointResp(
    val info: AppointData?
)
