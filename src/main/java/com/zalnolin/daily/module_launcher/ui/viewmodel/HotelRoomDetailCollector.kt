/*
 * Passes each hotel room detail response to ConsumeViewModel, marking the page state COMPLETE
 * before posting the response itself.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HotelRoomDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HotelRoomDetailCollector(private val model: ConsumeViewModel) :
    FlowCollector<HotelRoomDetailResp> {
    override suspend fun emit(value: HotelRoomDetailResp) {
        // postValue may be called from any thread, so the flow need not emit on the main thread.
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.hotelRoomDetailLiveData.postValue(value)
    }
}
