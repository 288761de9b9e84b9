/*
 * Response body holding one optional KTVDetailInfo, built on BaseData.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class KTVDetailResp(
    val info: KTVDetailInfo?,
) : BaseData()
