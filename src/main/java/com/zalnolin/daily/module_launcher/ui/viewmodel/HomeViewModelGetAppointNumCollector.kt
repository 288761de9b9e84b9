/*
 * For each AppointNumResp emitted, posts COMPLETE to stateViewLD, then posts the value to
 * appointNumLiveDta for observers to read.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AppointNumResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetAppointNumCollector(private val viewModel: HomeViewModel): FlowCollector<AppointNumResp> {
    override suspend fun emit(value: AppointNumResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.appointNumLiveDta.postValue(value)
    }
}
