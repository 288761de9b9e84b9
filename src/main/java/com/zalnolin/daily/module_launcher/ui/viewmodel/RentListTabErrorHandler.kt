/*
 * When the RentListTabResp flow fails, it sets the HomeViewModel's stateViewLD to ERROR and posts
 * nothing to rentListTabLiveDta, so that LiveData keeps its last value.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.RentListTabResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class RentListTabErrorHandler(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RentListTabResp>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
