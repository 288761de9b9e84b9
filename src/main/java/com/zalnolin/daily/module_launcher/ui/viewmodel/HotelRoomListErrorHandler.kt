/*
 * Marks the page ERROR when a hotel room list flow fails; its shape fits the action that
 * Flow.catch takes.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HotelRoomListResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HotelRoomListErrorHandler(private val model: ConsumeViewModel):
    suspend (FlowCollector<HotelRoomListResp>, Throwable) -> Unit{
    override suspend fun invoke(collector: FlowCollector<HotelRoomListResp>, e: Throwable) {
        // The throwable e is neither logged nor rethrown.
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
