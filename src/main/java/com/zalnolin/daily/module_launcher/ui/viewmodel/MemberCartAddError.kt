/*
 * A failed add-to-cart request sets the shared state layout to ERROR and leaves the cart response
 * LiveData untouched.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MarketAddShoppingCartData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketViewModel.memberCartAddError(collector: FlowCollector<MarketAddShoppingCartData>, e: Throwable) {
     stateViewLD.postValue(StateLayoutEnum.ERROR)
}
