/*
 * Error callback for the order-creation flow that only switches the MarketViewModel's state view
 * to ERROR.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MarketOrderCreateData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

internal class ShoporderCreateErrorHandler(private val viewModel: MarketViewModel){
    suspend operator fun invoke(collector: FlowCollector<MarketOrderCreateData>, exception: Throwable) {
        // marketOrderCreateLiveData is left as it is, so its observers keep the last created
        // order.
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)//显示错误
    }
}
