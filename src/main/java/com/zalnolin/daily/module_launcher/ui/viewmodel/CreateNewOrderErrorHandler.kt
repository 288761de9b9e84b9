/*
 * Switches the state layout to error when this order request fails, and the exception itself is
 * discarded.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

internal class CreateNewOrderErrorHandler(private val viewModel: MarketViewModel) {

    suspend fun handle(e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
