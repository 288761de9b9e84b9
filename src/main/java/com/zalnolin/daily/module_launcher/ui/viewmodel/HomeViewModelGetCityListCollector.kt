/*
 * Sends each emitted CityResp to cityLiveData, posting COMPLETE to stateViewLD first so the state
 * updates before the data.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CityResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetCityListCollector(private val viewModel: HomeViewModel): FlowCollector<CityResp> {
    override suspend fun emit(value: CityResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.cityLiveData.postValue(value)
    }
}
