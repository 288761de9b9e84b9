/*
 * Forwards each emitted point order detail response, including null, to the view model's LiveData
 * without changing the shared state layout.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CreditOrderPerDetResp
import kotlinx.coroutines.flow.FlowCollector

class GetPointOrderDetailCollector(private val viewModel: MarketViewModel) : FlowCollector<CreditOrderPerDetResp?> {
    @Throws(Throwable::class)
    override suspend fun emit(value: CreditOrderPerDetResp?) {
        viewModel.creditOrderPerLivedata.postValue(value)
    }
}
