/*
 * Gathers typed alipay, cash, coupon, credit, order and wechat sections on top of BaseData, each
 * nullable.
 */
package com.core.lib_common.data

import com.core.net.BaseData

data class PayOrderResp(
    val alipay: Alipay?,
    val cash: Cash?,
    val coupon: Coupon?,
    val credit: Credit?,
    val order: Order?,
    val wechat: Wechat?
):BaseData()
