/*
 * Casts each emitted value to EventResponse, then posts COMPLETE to stateViewLD and the response
 * to eventLiveDta. A null or wrongly typed value throws here.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.EventResponse
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class GetMyEventCollector(private val model: MeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as EventResponse
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.eventLiveDta.postValue(response)
    }
}
