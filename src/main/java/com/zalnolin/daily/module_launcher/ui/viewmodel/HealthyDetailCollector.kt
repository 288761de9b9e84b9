/*
 * Each emitted healthy detail response first posts COMPLETE to the model's shared layout state,
 * then posts the response itself to healthyDetailLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HealthyDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HealthyDetailCollector(val model: ConsumeViewModel) : FlowCollector<HealthyDetailResp> {
    override suspend fun emit(value: HealthyDetailResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.healthyDetailLiveData.postValue(value)
    }
}
