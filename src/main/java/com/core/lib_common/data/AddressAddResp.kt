/*
 * Response extending BaseData that carries only the addressid string, which may be null.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class AddressAddResp(
    val addressid: String?
) : BaseData()
