/*
 * Forwards an appointment response by setting the shared state layout to COMPLETE and then posting
 * the response, which may be null, to the appointment LiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AppointResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class PayCreditOrderAppointCollector(private val viewModel: MarketViewModel) : FlowCollector<AppointResp?> {
    @Throws(Throwable::class)
    override suspend fun emit(value: AppointResp?) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.appointLiveDta.postValue(value)
    }
}
