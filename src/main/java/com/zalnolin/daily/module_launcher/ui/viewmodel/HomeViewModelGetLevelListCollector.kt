/*
 * Collects LevelListResponse values: each posts COMPLETE to stateViewLD and then the full response
 * to levelListLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.LevelListResponse
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetLevelListCollector(private val viewModel: HomeViewModel): FlowCollector<LevelListResponse> {
    override suspend fun emit(value: LevelListResponse) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.levelListLiveData.postValue(value)
    }
}
