/*
 * A failed credit order appointment request sets the shared state layout to ERROR and posts no
 * response.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AppointResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketViewModel.payCreditOrderAppointError(collector: FlowCollector<AppointResp>, e: Throwable) {
     stateViewLD.postValue(StateLayoutEnum.ERROR)
}
