/*
 * Forwards each MarketOrderCreateData from a flow to the MarketViewModel: the state view becomes
 * COMPLETE, then marketOrderCreateLiveData receives the data.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MarketOrderCreateData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class ShoporderCreateCollector(private val viewModel: MarketViewModel):FlowCollector<MarketOrderCreateData>{
    override suspend fun emit(value: MarketOrderCreateData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)//显示内容
        viewModel.marketOrderCreateLiveData.postValue(value)
    }

}
