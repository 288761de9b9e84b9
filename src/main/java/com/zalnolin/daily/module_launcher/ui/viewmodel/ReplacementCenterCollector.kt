/*
 * Feeds replacement-center responses into MeViewModel, posting COMPLETE to stateViewLD, which the
 * other collectors here also write, so the request that finishes last decides the shown state.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ReplacementCenterRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class ReplacementCenterCollector(private val viewModel: MeViewModel) : FlowCollector<ReplacementCenterRespData> {
    override suspend fun emit(value: ReplacementCenterRespData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.replacementCenterResp.postValue(value)
    }
}
