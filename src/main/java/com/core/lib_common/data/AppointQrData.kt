package com.core.lib_common.data

//预约二维码实体类
data class AppointQrData(
    val code: String?,
    val qrcode: String?
)
