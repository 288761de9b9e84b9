/*
 * Marks the state layout ERROR when a refund submission fails; the error itself is neither shown
 * nor forwarded here.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class OrderRefundSubmitErrorHandler(private val viewModel: MeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseData>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
