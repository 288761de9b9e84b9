/*
 * Marks the state layout complete and posts the StoreDetailListResp to storeDetailListData. This
 * shares stateViewLD with the detail collector, so whichever result posts last sets the layout.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.StoreDetailListResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class MerchGoodsListCollector(private val viewModel: MarketViewModel): FlowCollector<StoreDetailListResp> {
    override suspend fun emit(value: StoreDetailListResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.storeDetailListData.postValue(value)
    }
}
