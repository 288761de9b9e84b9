/*
 * Uses New* section types; alipay, sec2, set and sysset are typed Any, so readers must cast them.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class PayNewOrderResp(
    val alipay: Any?,
    val cash: NewCash?,
    val coupon: NewCoupon?,
    val credit: NewCredit?,
    val order: NewOrder?,
    val sec2: Any?,
    val set: Any?,
    val sysset: Any?,
    val wechat: NewWechat?
):BaseData()
