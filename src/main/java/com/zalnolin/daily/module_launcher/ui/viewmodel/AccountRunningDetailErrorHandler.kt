package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AccountRunningResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the [MeViewModel.getAccountRunningDetail] flow: switches the state layout to error.
 */
internal class AccountRunningDetailErrorHandler(private val model: MeViewModel) :
    suspend (FlowCollector<AccountRunningResp>, Throwable) -> Unit {
    /**
     * Nothing is emitted, so accountRunningLiveData keeps its previous value and its observers are
     * not notified.
     */
    override suspend fun invoke(collector: FlowCollector<AccountRunningResp>, t: Throwable) {
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
