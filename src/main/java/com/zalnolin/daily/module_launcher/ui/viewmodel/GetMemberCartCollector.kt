/*
 * Receives the member's shopping cart response from a flow, sets the shared state layout to
 * complete, then posts the cart to the view model.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ShoppingCartResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class GetMemberCartCollector(private val viewModel:MarketViewModel):FlowCollector<ShoppingCartResp>{
    override suspend fun emit(value: ShoppingCartResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.marketShoppingCartRespData.postValue(value)
    }
}
