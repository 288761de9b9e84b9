/*
 * Sink for the exchangeHLD flow: each BaseData ends the loading state and is posted to
 * fundLivedata.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of [MeViewModel.exchangeHLD].
 */
class ExchangeHldCollector(private val model: MeViewModel) : FlowCollector<BaseData> {
    override suspend fun emit(value: BaseData) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        // ExchangeTicketCollector writes to this same LiveData, so observers cannot tell which
        // exchange produced a value.
        model.fundLivedata.postValue(value)
    }
}
