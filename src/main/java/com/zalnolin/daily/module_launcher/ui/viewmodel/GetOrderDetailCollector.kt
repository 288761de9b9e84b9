/*
 * Each order detail response a flow emits is handed to the market view model, after the shared
 * state layout has been marked complete.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.OrderDetailInfoResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class GetOrderDetailCollector(private val viewModel:MarketViewModel): FlowCollector<OrderDetailInfoResp>{
    override suspend fun emit(value: OrderDetailInfoResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.getOrderDetailLiveData.postValue(value)
    }
}
