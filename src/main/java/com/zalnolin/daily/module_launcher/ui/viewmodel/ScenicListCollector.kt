/*
 * Takes each ScenicListResponse the flow emits and passes it to the HomeViewModel: it sets
 * stateViewLD to COMPLETE, then posts the list to the model's liveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ScenicListResponse
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class ScenicListCollector(private val viewModel: HomeViewModel) : FlowCollector<ScenicListResponse> {
    override suspend fun emit(value: ScenicListResponse) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.liveData.postValue(value)
    }
}
