/*
 * Extends BaseData with nullable order data; address is untyped as Any?, and goods uses the GoodX
 * type.
 */
package com.core.lib_common.data

import androidx.annotation.Keep
import com.core.net.BaseData
import unnamed.GoodX

@Keep
data class CreditOrderPerResp(
    val address: Any?,
    val goods: GoodX?,
    val is_openmerch: Int?,
    val member: CreditOrderMember?,
    val shop: Shop?
) : BaseData()
