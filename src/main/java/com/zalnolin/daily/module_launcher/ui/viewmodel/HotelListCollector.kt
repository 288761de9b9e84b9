/*
 * Each emitted hotel list posts COMPLETE to the shared layout state, then goes to
 * hotelListLiveData; postValue lets emit run off the main thread.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HotelListResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HotelListCollector(val model: ConsumeViewModel) : FlowCollector<HotelListResp> {
    override suspend fun emit(value: HotelListResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.hotelListLiveData.postValue(value)
    }
}
