/*
 * Publishes user-search results to MeViewModel.searchUserResp after setting the state layout to
 * COMPLETE, once for each value the search flow emits.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.SearchUserRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class SearchUserCollector(private val viewModel: MeViewModel) : FlowCollector<SearchUserRespData> {
    override suspend fun emit(value: SearchUserRespData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.searchUserResp.postValue(value)
    }
}
