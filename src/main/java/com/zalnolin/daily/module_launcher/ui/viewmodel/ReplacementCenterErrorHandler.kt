/*
 * Sets the ERROR state when loading the replacement center fails, leaving replacementCenterResp
 * untouched so observers see no new data.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ReplacementCenterRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class ReplacementCenterErrorHandler(private val viewModel: MeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ReplacementCenterRespData>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
