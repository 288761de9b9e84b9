/*
 * Response to an order submission; carries the order id, which may be null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class SubmitOrderResp(
    val orderid: String?
) : BaseData()
