/*
 * Sink for the exchangeTicket flow: each BaseData ends the loading state and is posted to
 * fundLivedata.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of [MeViewModel.exchangeTicket].
 */
class ExchangeTicketCollector(private val model: MeViewModel) : FlowCollector<BaseData> {
    override suspend fun emit(value: BaseData) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        // This LiveData is shared with ExchangeHldCollector, and a later post from either one
        // replaces the pending value.
        model.fundLivedata.postValue(value)
    }
}
