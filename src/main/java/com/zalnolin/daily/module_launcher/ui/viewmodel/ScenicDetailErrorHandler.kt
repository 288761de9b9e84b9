/*
 * When the ScenicDetailResp flow fails, it sets the HomeViewModel's stateViewLD to ERROR and
 * leaves scenicDetailLiveData holding whatever it last held.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ScenicDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class ScenicDetailErrorHandler(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ScenicDetailResp>, e: Throwable) {

        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)

    }
}
