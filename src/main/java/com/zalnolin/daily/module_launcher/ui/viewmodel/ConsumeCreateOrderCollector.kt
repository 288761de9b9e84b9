/*
 * Each order response emitted posts COMPLETE to the model's shared layout state, then the response
 * to consumeCreateOrderLiveData, both through postValue.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AppointResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class ConsumeCreateOrderCollector(val model: ConsumeViewModel) : FlowCollector<AppointResp> {
    override suspend fun emit(value: AppointResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.consumeCreateOrderLiveData.postValue(value)
    }
}
