/*
 * Receives each pre-order response from a flow and hands it to the market view model, marking the
 * shared state layout complete first.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector
import unnamed.OrderDetailPreResp

class CreateOrderMallCollector(private val viewModel:MarketViewModel):FlowCollector<OrderDetailPreResp>{
    override suspend fun emit(value: OrderDetailPreResp) {
        // postValue lets this run off the main thread; observers get the value later on the main
        // thread.
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.createOrderLiveData.postValue(value)
    }
}
