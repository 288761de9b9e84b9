/*
 * Passes each KTV list response to ConsumeViewModel, posting COMPLETE page state before the list
 * reaches ktvListLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.KtvListResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class KtvListCollector(private val model: ConsumeViewModel): FlowCollector<KtvListResp> {
    override suspend fun emit(value: KtvListResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.ktvListLiveData.postValue(value)
    }
}
