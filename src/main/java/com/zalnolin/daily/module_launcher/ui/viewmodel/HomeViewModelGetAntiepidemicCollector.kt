/*
 * Forwards each emitted AntiepidemicResponse to antiepidemicLiveData after posting COMPLETE to
 * stateViewLD. Because postValue hands values to the main thread, emit may run off it.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AntiepidemicResponse
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetAntiepidemicCollector(private val viewModel: HomeViewModel): FlowCollector<AntiepidemicResponse> {
    override suspend fun emit(value: AntiepidemicResponse) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.antiepidemicLiveData.postValue(value)
    }
}
