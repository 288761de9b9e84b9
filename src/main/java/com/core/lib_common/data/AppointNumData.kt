/*
 * Nullable counts let a missing value stay null instead of becoming zero.
 */
package com.core.lib_common.data

data class AppointNumData(
    //保险受理公司
    val insurance: String?,
    //已预约数量
    val reserved: Int?,
    //剩余数量
    val remaining: Int?
)
