/*
 * Bundles an address, OrderData, three Boolean flags and several strings; every field is nullable
 * and needs a null check before use.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class PayOrderSubmitResp(
    val address: AddressBeanData?,
    val carrier: Boolean?,
    val icon: String?,
    val order: OrderData?,
    val paytype: String?,
    val seckill_color: String?,
    val store: Boolean?,
    val stores: Boolean?,
    val url: String?
):BaseData()
