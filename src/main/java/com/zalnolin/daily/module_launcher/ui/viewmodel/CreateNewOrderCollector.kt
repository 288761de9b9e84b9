/*
 * Marks the state layout complete, then posts the OrderDetailPreResp to createOrderLiveData.
 * CreateOrderCollector feeds that same LiveData too.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

import unnamed.OrderDetailPreResp

class CreateNewOrderCollector(private val viewModel: MarketViewModel): FlowCollector<OrderDetailPreResp> {
    override suspend fun emit(value: OrderDetailPreResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.createOrderLiveData.postValue(value)
    }
}
