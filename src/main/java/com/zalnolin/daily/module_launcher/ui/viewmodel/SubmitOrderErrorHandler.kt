/*
 * Error callback for the order-submission flow: it shows the exception message as a toast, then
 * sets the state view to ERROR.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.SubmitOrderResp
import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitOrderErrorHandler(private val viewModel: MarketViewModel){
    suspend operator fun invoke(collector: FlowCollector<SubmitOrderResp>, exception: Throwable) {
        // A null message becomes the text "null" through toString().
        ToastUtils.showToast(exception.message.toString())
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)//显示错误
    }
}
