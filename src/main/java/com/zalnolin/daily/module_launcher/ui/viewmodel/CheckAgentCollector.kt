/*
 * On a successful agent check, marks the state layout complete and then posts the response to
 * checkAgentData for observers.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class CheckAgentCollector(private val viewModel: MarketViewModel): FlowCollector<BaseData> {
    override suspend fun emit(value: BaseData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.checkAgentData.postValue(value)
    }
}
