/*
 * Marks the page ERROR when a hotel room detail flow fails; its shape fits the action that
 * Flow.catch takes.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.HotelRoomDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HotelRoomDetailErrorHandler(private val model: ConsumeViewModel):
    suspend (FlowCollector<HotelRoomDetailResp>, Throwable) -> Unit{
    override suspend fun invoke(collector: FlowCollector<HotelRoomDetailResp>, e: Throwable) {
        // Nothing is emitted to the collector and the exception is dropped.
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
