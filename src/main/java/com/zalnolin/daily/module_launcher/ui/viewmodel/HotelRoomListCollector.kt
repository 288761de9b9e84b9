/*
 * Passes each hotel room list response to ConsumeViewModel, marking the page state COMPLETE before
 * posting the list to hotelRoomListLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HotelRoomListResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HotelRoomListCollector(private val model: ConsumeViewModel) :
    FlowCollector<HotelRoomListResp> {
    override suspend fun emit(value: HotelRoomListResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        // If two posts land before the main thread runs, observers see only the later list.
        model.hotelRoomListLiveData.postValue(value)
    }
}
