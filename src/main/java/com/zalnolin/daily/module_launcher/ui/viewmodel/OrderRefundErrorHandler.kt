/*
 * Turns a failed refund-detail request into an ERROR state on MeViewModel; its (collector,
 * throwable) shape matches the action Flow.catch expects.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.ApplicationDrawbackRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class OrderRefundErrorHandler(private val viewModel: MeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ApplicationDrawbackRespData>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
