package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the [MeViewModel.exchangeTicket] flow: shows the error message and switches the state layout to error.
 */
internal class ExchangeTicketErrorHandler(private val model: MeViewModel) :
    suspend (FlowCollector<BaseData>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseData>, t: Throwable) {
        // A throwable without a message shows the literal "null"; the toast comes before the state
        // change.
        ToastUtils.showToast(t.message.toString())
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
