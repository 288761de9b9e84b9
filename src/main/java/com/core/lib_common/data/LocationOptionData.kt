package com.core.lib_common.data

/**
 * Describe: 定位选项
 */
data class LocationOptionData(val address: String?,val created_time: String?,val id: String?){
}
