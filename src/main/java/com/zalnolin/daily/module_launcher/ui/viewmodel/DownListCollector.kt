/*
 * Sink for the team down list flow: each TeamDownListRespData ends the loading state and is
 * published on teamDownLevelResp.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.TeamDownListRespData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of [MeViewModel.getDownList].
 */
class DownListCollector(private val model: MeViewModel) : FlowCollector<TeamDownListRespData> {
    override suspend fun emit(value: TeamDownListRespData) {
        // The state layout is posted before the data here.
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.teamDownLevelResp.postValue(value)
    }
}
