/*
 * Response extending BaseData that carries a nullable list of CouponData entries.
 */
package com.core.lib_common.data

import androidx.annotation.Keep
import com.core.net.BaseData

@Keep
data class CouponResponse(
    val list: List<CouponData>?
) : BaseData()
