/*
 * Takes each EventResponse the flow emits and passes it to the HomeViewModel: it sets the screen
 * state to COMPLETE, then posts the events to eventLiveDta.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.EventResponse
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class ScenicEventsCollector(private val viewModel: HomeViewModel) : FlowCollector<EventResponse> {
    override suspend fun emit(value: EventResponse) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.eventLiveDta.postValue(value)
    }
}
