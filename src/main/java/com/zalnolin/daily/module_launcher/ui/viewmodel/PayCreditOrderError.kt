/*
 * A failed credit payment request sets the shared state layout to ERROR and leaves the payment
 * result LiveData unchanged.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CreditPayResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketViewModel.payCreditOrderError(collector: FlowCollector<CreditPayResp>, e: Throwable) {
     stateViewLD.postValue(StateLayoutEnum.ERROR)
}
