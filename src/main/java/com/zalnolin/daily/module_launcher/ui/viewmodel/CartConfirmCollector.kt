/*
 * Posts each created-order result to the view model, which lets emission run off the main thread.
 * Only the latest pending value reaches observers.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MarketOrderCreateData

import kotlinx.coroutines.flow.FlowCollector

class CartConfirmCollector(private val viewModel: MarketViewModel): FlowCollector<MarketOrderCreateData> {
    override suspend fun emit(value: MarketOrderCreateData) {
        viewModel.marketOrderCreateLiveData.postValue(value)
    }
}
