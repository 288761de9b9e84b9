/*
 * Switches the shared state layout to error when the detail request fails, and the exception is
 * dropped.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

internal class MerchDetailErrorHandler(private val viewModel: MarketViewModel) {

    suspend fun handle(e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
