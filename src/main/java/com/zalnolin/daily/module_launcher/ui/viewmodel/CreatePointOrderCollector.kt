/*
 * Handles each credit order response a flow emits: the shared state layout is set to complete,
 * then the response goes to its own live data.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CreditOrderPerResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class CreatePointOrderCollector (private val viewModel:MarketViewModel):FlowCollector<CreditOrderPerResp>{
    override suspend fun emit(value: CreditOrderPerResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.createCreditOrderLiveData.postValue(value)
    }
}
