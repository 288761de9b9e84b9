package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.youth.banner.util.LogUtils
import com.core.lib_common.data.TeamDownListRespData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the [MeViewModel.getDownList] flow: logs the error and switches the state layout to error.
 */
internal class DownListErrorHandler(private val model: MeViewModel) :
    suspend (FlowCollector<TeamDownListRespData>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TeamDownListRespData>, t: Throwable) {
        // Only the message is logged, not the stack trace, and the throwable is not rethrown from
        // here.
        LogUtils.d(t.message)
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
