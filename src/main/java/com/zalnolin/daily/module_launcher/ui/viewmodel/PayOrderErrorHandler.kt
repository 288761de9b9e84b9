/*
 * Error callback for the pay-order flow that only sets the MarketViewModel's state view to ERROR.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.PayOrderResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

internal class PayOrderErrorHandler(private val viewModel: MarketViewModel){
    suspend operator fun invoke(collector: FlowCollector<PayOrderResp>, exception: Throwable) {
        // Nothing is posted to payOrderLiveData, so it keeps its last value.
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)//显示错误
    }
}
