/*
 * Each RentDetailResp emitted here posts COMPLETE to stateViewLD and then posts the response to
 * rentDetailLiveDta.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.RentDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetRentDetailCollector(private val viewModel: HomeViewModel): FlowCollector<RentDetailResp> {
    override suspend fun emit(value: RentDetailResp) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.rentDetailLiveDta.postValue(value)
    }
}
