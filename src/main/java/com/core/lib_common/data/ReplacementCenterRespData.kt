/*
 * Groups nullable ReplacementCenterData entries with error, pagesize, a string total and Sysset.
 */
package com.core.lib_common.data

data class ReplacementCenterRespData(
    val error: Int?,
    val list: List<ReplacementCenterData>?,
    val pagesize: Int?,
    val sysset: Sysset?,
    val total: String?
)
