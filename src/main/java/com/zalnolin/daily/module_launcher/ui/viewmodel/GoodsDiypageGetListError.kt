/*
 * When the goods list request fails, only the shared state layout changes, to ERROR, and the main
 * list LiveData keeps its previous value.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MarknetNewItemData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketViewModel.goodsDiypageGetListError(collector: FlowCollector<MarknetNewItemData>, e: Throwable) {
     stateViewLD.postValue(StateLayoutEnum.ERROR)
}
