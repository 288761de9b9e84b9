/*
 * Pairs nullable goods data with a nullable JoinAccord list, extending BaseData.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class GoodsDetailResp(
        val goods: GoodsData?,
        val log: List<JoinAccord>?
):BaseData()
