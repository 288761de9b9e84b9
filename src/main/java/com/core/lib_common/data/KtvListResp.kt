/*
 * Response body carrying an optional list of KtvListData, built on BaseData.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class KtvListResp(
    val list: List<KtvListData>?,
) : BaseData()
