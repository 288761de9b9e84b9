/*
 * Takes each ScenicDetailResp the flow emits and passes it to the HomeViewModel: it sets
 * stateViewLD to COMPLETE before posting the detail to scenicDetailLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ScenicDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class ScenicDetailCollector(private val viewModel: HomeViewModel) : FlowCollector<ScenicDetailResp> {
    override suspend fun emit(value: ScenicDetailResp) {
        // postValue hands each update to the main thread, so emit can run on any dispatcher.
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)

        viewModel.scenicDetailLiveData.postValue(value)
    }
}
