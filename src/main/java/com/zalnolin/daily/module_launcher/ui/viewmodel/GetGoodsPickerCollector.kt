/*
 * Takes each goods specification result a flow emits, marks the state layout complete, and then
 * posts the result to the view model's picker live data.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MarketGoodsSpecificateData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class GetGoodsPickerCollector (private val viewModel:MarketViewModel): FlowCollector<MarketGoodsSpecificateData>{
    override suspend fun emit(value: MarketGoodsSpecificateData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.getShopPickrtLiveData.postValue(value)
    }
}
