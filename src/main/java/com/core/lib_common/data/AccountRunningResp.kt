/*
 * Response for a paged list of RunningData records that extends BaseData; every field is nullable,
 * so callers must handle missing values.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class AccountRunningResp(
    val income: Int?,
    val isopen: String?,
    val list: List<RunningData>?,
    val moneytext: String?,
    val page: Int?,
    val pagesize: Int?,
    val spending: Int?,
    val total: String?,
    val type: Int?
) : BaseData()
