/*
 * Marks the page ERROR when a KTV list flow fails, matching the action type that Flow.catch
 * expects.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.KtvListResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class KtvListErrorHandler(private val model: ConsumeViewModel):
    suspend (FlowCollector<KtvListResp>, Throwable) -> Unit{
    override suspend fun invoke(collector: FlowCollector<KtvListResp>, e: Throwable) {
        // ktvListLiveData keeps whatever it last held.
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
