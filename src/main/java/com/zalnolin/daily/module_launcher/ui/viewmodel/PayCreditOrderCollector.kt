/*
 * Passes each credit payment result to the view model, setting the state layout to COMPLETE first
 * and then posting the result, which may be null, to its LiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CreditPayResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class PayCreditOrderCollector(private val viewModel: MarketViewModel) : FlowCollector<CreditPayResp?> {
    @Throws(Throwable::class)
    override suspend fun emit(value: CreditPayResp?) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.payCreditOrderLivedata.postValue(value)
    }
}
