/*
 * Each AppointQrResp collected here first sets stateViewLD to COMPLETE, then is posted unchanged
 * to appointQrLiveDta.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AppointQrResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetAppointQrCollector(private val viewModel: HomeViewModel): FlowCollector<AppointQrResp> {
    override suspend fun emit(value: AppointQrResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.appointQrLiveDta.postValue(value)
    }
}
