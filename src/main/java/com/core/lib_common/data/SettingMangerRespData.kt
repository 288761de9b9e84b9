/*
 * Carries one nullable content string inside a BaseData response.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class SettingMangerRespData(
    val content: String?
) : BaseData()
