/*
 * Handles a successful shop detail result by first setting the shared state layout to COMPLETE and
 * then posting the result, which may be null, to its LiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ShopDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class GetShopDetailCollector(private val viewModel: MarketViewModel) : FlowCollector<ShopDetailResp?> {
    @Throws(Throwable::class)
    override suspend fun emit(value: ShopDetailResp?) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.getShopDetailLiveData.postValue(value)
    }
}
