/*
 * When the hotel detail flow fails, only ERROR is posted to the model's shared layout state;
 * nothing is emitted downstream.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HotelDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HotelDetailErrorHandler(val model: ConsumeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<HotelDetailResp>, e: Throwable) {
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
