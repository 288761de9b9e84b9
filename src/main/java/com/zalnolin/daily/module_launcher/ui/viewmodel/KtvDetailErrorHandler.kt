/*
 * Marks the page ERROR when a KTV detail flow fails, matching the action type that Flow.catch
 * expects.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.KTVDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class KtvDetailErrorHandler(
    private val model: ConsumeViewModel
) : suspend (FlowCollector<KTVDetailResp>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<KTVDetailResp>, e: Throwable) {
        // No fallback value is emitted to the collector.
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
