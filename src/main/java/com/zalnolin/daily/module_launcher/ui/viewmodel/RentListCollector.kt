/*
 * Takes each RentListResp the flow emits and passes it to the HomeViewModel: it marks the screen
 * state COMPLETE, then posts the response to rentListLiveDta.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.RentListResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class RentListCollector(private val viewModel: HomeViewModel) : FlowCollector<RentListResp> {
    override suspend fun emit(value: RentListResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.rentListLiveDta.postValue(value)

    }
}
