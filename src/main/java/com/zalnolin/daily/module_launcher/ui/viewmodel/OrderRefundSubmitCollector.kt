/*
 * Handles the reply to a refund submission: any BaseData emitted marks loading complete and is
 * posted to refundBaseResp without its contents being inspected.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class OrderRefundSubmitCollector(private val viewModel: MeViewModel) : FlowCollector<BaseData> {
    override suspend fun emit(value: BaseData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.refundBaseResp.postValue(value)
    }
}
