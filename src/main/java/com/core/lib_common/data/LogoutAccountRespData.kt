package com.core.lib_common.data

import com.core.net.BaseData

/**
 *
 * Describe: 登出接口返回数据
 */
data class LogoutAccountRespData(val sysset: LogoutSysSet?):BaseData(){
}
