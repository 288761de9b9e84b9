/*
 * Delivers logistics results for a refund order to MeViewModel, first marking the state layout
 * complete and then publishing the response.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.OrderLogisticsRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class OrderExpressCollector(private val viewModel: MeViewModel) : FlowCollector<OrderLogisticsRespData> {
    override suspend fun emit(value: OrderLogisticsRespData) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.refundLogisticsBaseResp.postValue(value)
    }
}
