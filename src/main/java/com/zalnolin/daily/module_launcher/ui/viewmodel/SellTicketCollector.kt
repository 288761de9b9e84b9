/*
 * Completes the loading state and posts the ticket-sale reply to fundLivedata, which
 * SellHldCollector also fills, so one observer handles both replies.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class SellTicketCollector(private val viewModel: MeViewModel) : FlowCollector<BaseData> {
    override suspend fun emit(value: BaseData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.fundLivedata.postValue(value)
    }
}
