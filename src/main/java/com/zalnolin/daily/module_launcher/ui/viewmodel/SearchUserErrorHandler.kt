/*
 * Puts MeViewModel into the ERROR state when a user search throws; searchUserResp receives
 * nothing, so earlier results remain observable.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.SearchUserRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class SearchUserErrorHandler(private val viewModel: MeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<SearchUserRespData>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
