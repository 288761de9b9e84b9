/*
 * Each emitted hotel detail response first posts COMPLETE to the model's shared layout state, then
 * posts the response itself to hotelDetailLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HotelDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HotelDetailCollector(val model: ConsumeViewModel) : FlowCollector<HotelDetailResp> {
    override suspend fun emit(value: HotelDetailResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.hotelDetailLiveData.postValue(value)
    }
}
