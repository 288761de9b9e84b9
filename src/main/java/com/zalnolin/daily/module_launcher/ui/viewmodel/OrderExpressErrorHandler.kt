/*
 * Reacts to a failed logistics request by switching MeViewModel's state layout to ERROR;
 * refundLogisticsBaseResp keeps whatever value it last held.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.OrderLogisticsRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class OrderExpressErrorHandler(private val viewModel: MeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<OrderLogisticsRespData>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
