/*
 * When the favorite toggle request fails, the shared state layout is set to ERROR and no
 * collection data is posted.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CollectionRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MarketViewModel.memberFavoriteToggleError(collector: FlowCollector<CollectionRespData>, e: Throwable) {
     stateViewLD.postValue(StateLayoutEnum.ERROR)
}
