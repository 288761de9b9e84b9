/*
 * Reports an add-to-cart result by posting COMPLETE to the shared state layout and then posting
 * the response, which may be null, for observers of the cart data.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MarketAddShoppingCartData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class MemberCartAddCollector(private val viewModel: MarketViewModel) : FlowCollector<MarketAddShoppingCartData?> {
    @Throws(Throwable::class)
    override suspend fun emit(value: MarketAddShoppingCartData?) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.marketAddShoppingCartData.postValue(value)
    }
}
