/*
 * Takes the same steps as CreateNewOrderCollector: the layout goes to complete and the
 * OrderDetailPreResp goes to createOrderLiveData. Observers cannot tell the two sources apart.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

import unnamed.OrderDetailPreResp

class CreateOrderCollector(private val viewModel: MarketViewModel): FlowCollector<OrderDetailPreResp> {
    override suspend fun emit(value: OrderDetailPreResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.createOrderLiveData.postValue(value)
    }
}
