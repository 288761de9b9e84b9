/*
 * On a failed LevelListResponse flow, posts ERROR to stateViewLD and leaves levelListLiveData as
 * it was.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.LevelListResponse
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HomeViewModel.getLevelListError(collector: FlowCollector<LevelListResponse>,e: Throwable) {
     stateViewLD.postValue(StateLayoutEnum.ERROR)
}
