/*
 * Takes each RichWebDetailResp the flow emits and passes it to the HomeViewModel: it sets the
 * screen state to COMPLETE, then posts the detail to richWebScenicDetailLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.RichWebDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class RichWebScenicDetailCollector(private val viewModel: HomeViewModel) : FlowCollector<RichWebDetailResp> {
    override suspend fun emit(value: RichWebDetailResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.richWebScenicDetailLiveData.postValue(value)
    }
}
