/*
 * A failed shop detail request sets the shared state layout to ERROR and posts no shop detail
 * data.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ShopDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketViewModel.getShopDetailError(collector: FlowCollector<ShopDetailResp>, e: Throwable) {
     stateViewLD.postValue(StateLayoutEnum.ERROR)
}
