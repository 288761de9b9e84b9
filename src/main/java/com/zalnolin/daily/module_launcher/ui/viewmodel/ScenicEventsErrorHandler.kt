/*
 * When the EventResponse flow fails, it sets the HomeViewModel's stateViewLD to ERROR and posts
 * nothing to eventLiveDta, which keeps its last value.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.EventResponse
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class ScenicEventsErrorHandler(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<EventResponse>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
