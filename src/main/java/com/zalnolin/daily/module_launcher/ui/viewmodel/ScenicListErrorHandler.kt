/*
 * When the ScenicListResponse flow fails, it sets the HomeViewModel's stateViewLD to ERROR and
 * leaves the model's liveData holding its previous list.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ScenicListResponse
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class ScenicListErrorHandler(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ScenicListResponse>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
