/*
 * Completes the loading state and posts the sell result to fundLivedata, the same field
 * SellTicketCollector writes, so observers cannot tell which sale answered.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class SellHldCollector(private val viewModel: MeViewModel) : FlowCollector<BaseData> {
    override suspend fun emit(value: BaseData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.fundLivedata.postValue(value)
    }
}
