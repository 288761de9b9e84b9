/*
 * On a failed healthy detail flow, posts ERROR to the model's shared layout state; the throwable
 * and collector go unused.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HealthyDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HealthyDetailErrorHandler(val model: ConsumeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<HealthyDetailResp>, e: Throwable) {
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
