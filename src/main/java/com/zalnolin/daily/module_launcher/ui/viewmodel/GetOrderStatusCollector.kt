/*
 * Posts each order status response from the flow to the view model's live data, leaving the state
 * layout unchanged.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.OrderDetailAftResp
import kotlinx.coroutines.flow.FlowCollector

class GetOrderStatusCollector (private val viewModel: MarketViewModel):FlowCollector<OrderDetailAftResp> {
    override suspend fun emit(value:OrderDetailAftResp) {
        viewModel.marketOrderStatusLiveData.postValue(value)
    }
}
