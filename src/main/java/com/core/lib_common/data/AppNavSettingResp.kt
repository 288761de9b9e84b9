package com.core.lib_common.data

import com.core.net.BaseData

/**
 *  App导航栏开关字段
 */
data class AppNavSettingResp(
    val isOpen: String?
): BaseData()
