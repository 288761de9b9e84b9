/*
 * Response extending BaseData whose only field is a nullable logid string.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class CreditPayResp(
    val logid: String?
) : BaseData()
