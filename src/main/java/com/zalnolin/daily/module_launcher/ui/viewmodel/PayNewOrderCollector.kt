/*
 * Flow collector that hands each emitted PayNewOrderResp to the MarketViewModel, which holds the
 * state and result holders.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.PayNewOrderResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class PayNewOrderCollector(private val viewModel: MarketViewModel): FlowCollector<PayNewOrderResp> {
    override suspend fun emit(value: PayNewOrderResp) {
        // Every emission, repeats included, sets the view back to COMPLETE.
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)//显示内容
        viewModel.payNewOrderLiveData.postValue(value)
    }

}
