/*
 * Passes each PayOrderResp from a flow to the MarketViewModel, setting the state view to COMPLETE
 * and then publishing the response.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.PayOrderResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class PayOrderCollector(private val viewModel: MarketViewModel): FlowCollector<PayOrderResp> {
    override suspend fun emit(value: PayOrderResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)//显示内容
        viewModel.payOrderLiveData.postValue(value)
    }

}
