/*
 * Receives each AppointResp from a flow and posts COMPLETE to the view model's stateViewLD, then
 * posts the response to appointLiveDta.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AppointResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelDoAppointFirstCollector(private val viewModel: HomeViewModel): FlowCollector<AppointResp> {
    override suspend fun emit(value: AppointResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.appointLiveDta.postValue(value)
    }
}
