/*
 * Response body whose two lists are declared non-null, unlike the optional lists in the KTV
 * responses.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class LevelListResponse(
    val list: List<LevelListData>,
    val levelList: List<LevelListImgData>
) : BaseData()
