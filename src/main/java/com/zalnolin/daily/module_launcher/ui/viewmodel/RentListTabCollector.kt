/*
 * Takes each RentListTabResp the flow emits and passes it to the HomeViewModel: it sets
 * stateViewLD to COMPLETE, then posts the tabs to rentListTabLiveDta.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.RentListTabResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class RentListTabCollector(private val viewModel: HomeViewModel) : FlowCollector<RentListTabResp> {
    override suspend fun emit(value: RentListTabResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.rentListTabLiveDta.postValue(value)
    }
}
