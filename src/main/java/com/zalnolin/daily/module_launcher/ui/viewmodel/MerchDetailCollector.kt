/*
 * Marks the state layout complete, then publishes the StoreDetailResp through storeDetailData.
 * Both values go through postValue, so emission may come from a background coroutine.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.StoreDetailResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class MerchDetailCollector(private val viewModel: MarketViewModel): FlowCollector<StoreDetailResp> {
    override suspend fun emit(value: StoreDetailResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.storeDetailData.postValue(value)
    }
}
