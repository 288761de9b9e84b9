/*
 * Delivers each goods detail response from a flow to the market view model, posting the complete
 * state first and then the detail data.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.GoodsDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class GetGoodsDetailCollector  (private val viewModel:MarketViewModel):FlowCollector<GoodsDetailResp>{
    override suspend fun emit(value: GoodsDetailResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.goodsDetailLiveData.postValue(value)
    }
}
