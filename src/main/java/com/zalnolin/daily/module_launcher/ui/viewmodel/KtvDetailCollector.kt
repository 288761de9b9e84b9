/*
 * Passes each KTV detail response to ConsumeViewModel, posting COMPLETE page state first and then
 * the response to ktvDetailLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.KTVDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class KtvDetailCollector(private val model: ConsumeViewModel) : FlowCollector<KTVDetailResp> {
    override suspend fun emit(value: KTVDetailResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.ktvDetailLiveData.postValue(value)
    }
}
