/*
 * When the RichWebDetailResp flow fails, it sets the HomeViewModel's stateViewLD to ERROR and does
 * not touch richWebScenicDetailLiveData, so observers keep its previous value.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.RichWebDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class RichWebScenicDetailErrorHandler(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RichWebDetailResp>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
