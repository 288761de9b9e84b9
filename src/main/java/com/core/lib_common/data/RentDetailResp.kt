/*
 * Wraps a single nullable RentDetailInfo as a BaseData subclass.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class RentDetailResp(
        val info: RentDetailInfo?
) : BaseData()
