/*
 * Publishes refund-detail responses to MeViewModel for observers, marking the state layout
 * COMPLETE on every emitted value, not only the first.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ApplicationDrawbackRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class OrderRefundCollector(private val viewModel: MeViewModel) : FlowCollector<ApplicationDrawbackRespData> {
    override suspend fun emit(value: ApplicationDrawbackRespData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.refundDetailBaseResp.postValue(value)
    }
}
