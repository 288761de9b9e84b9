/*
 * Sink for the account running detail flow: each AccountRunningResp marks the shared state layout
 * COMPLETE and is then published on accountRunningLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AccountRunningResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of [MeViewModel.getAccountRunningDetail].
 */
class AccountRunningDetailCollector(private val model: MeViewModel) : FlowCollector<AccountRunningResp> {
    override suspend fun emit(value: AccountRunningResp) {
        // postValue lets this run off the main thread.
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.accountRunningLiveData.postValue(value)
    }
}
