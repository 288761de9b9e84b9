/*
 * Casts each emitted value to OrderListResp, then posts COMPLETE to stateViewLD and the response
 * to orderListLiveData. A null or wrongly typed value throws here.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.OrderListResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class GetOrderListCollector(private val model: MeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val resp = value as OrderListResp
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.orderListLiveData.postValue(resp)
    }
}
