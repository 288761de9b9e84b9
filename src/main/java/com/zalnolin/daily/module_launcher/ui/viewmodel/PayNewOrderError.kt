/*
 * A failed new order payment request sets the shared state layout to ERROR and posts no order
 * response.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.PayNewOrderResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketViewModel.payNewOrderError(collector: FlowCollector<PayNewOrderResp>, e: Throwable) {
     stateViewLD.postValue(StateLayoutEnum.ERROR)
}
