/*
 * When the hotel list flow fails, only ERROR is posted to the model's shared layout state; nothing
 * is emitted downstream.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HotelListResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HotelListErrorHandler(val model: ConsumeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<HotelListResp>, e: Throwable) {
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
