/*
 * Passes each payment submit response from the flow into the view model's live data without
 * changing the state layout.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.PayOrderSubmitResp
import kotlinx.coroutines.flow.FlowCollector

class DoPayCollector(private val viewModel:MarketViewModel) : FlowCollector<PayOrderSubmitResp>{
    override suspend fun emit(value: PayOrderSubmitResp) {
        viewModel.payOrderSubmitLiveData.postValue(value)
    }
}
