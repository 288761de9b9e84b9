/*
 * Forwards each value from the cancel-order flow, null included, to the view model's LiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class CancelOrderCollector(private val viewModel: MarketViewModel): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.marketCancelOrderLiveData.postValue(value)
    }
}
