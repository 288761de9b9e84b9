/*
 * On agent-check failure, shows a toast of a fixed prefix plus the exception message, then
 * switches the state layout to error.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils

internal class CheckAgentErrorHandler(private val viewModel: MarketViewModel) {

    suspend fun handle(e: Throwable) {
        // A null message is concatenated as the text "null".
        ToastUtils.showToast("报错信息->" + e.message)
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
