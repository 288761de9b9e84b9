package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the [MeViewModel.exchangeHLD] flow: shows the error message and switches the state layout to error.
 */
internal class ExchangeHldErrorHandler(private val model: MeViewModel) :
    suspend (FlowCollector<BaseData>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseData>, t: Throwable) {
        // message is nullable and toString() turns null into the text "null", which is then shown
        // as the toast.
        ToastUtils.showToast(t.message.toString())
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
