/*
 * Wraps an optional ShopDetailInfo in a response type that inherits BaseData's members.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class ShopDetailResp(
    val info: ShopDetailInfo?
) : BaseData()
