/*
 * Each emitted healthy list posts COMPLETE to the shared layout state, then goes to
 * healthyLiveData; postValue lets emit run off the main thread.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HealthyListResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HealthyListCollector(val model: ConsumeViewModel) : FlowCollector<HealthyListResp> {
    override suspend fun emit(value: HealthyListResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.healthyLiveData.postValue(value)
    }
}
