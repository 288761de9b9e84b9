/*
 * Delivers each SubmitOrderResp from a flow to the MarketViewModel, setting the state view to
 * COMPLETE and publishing the response on submitOrderLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.SubmitOrderResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class SubmitOrderCollector(private val viewModel: MarketViewModel): FlowCollector<SubmitOrderResp> {
    override suspend fun emit(value: SubmitOrderResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)//显示内容
        viewModel.submitOrderLiveData.postValue(value)
    }

}
