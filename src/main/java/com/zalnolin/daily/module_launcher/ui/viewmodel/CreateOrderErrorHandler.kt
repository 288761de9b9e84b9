/*
 * Puts the state layout into its error view on failure, without logging or showing the exception.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

internal class CreateOrderErrorHandler(private val viewModel: MarketViewModel) {

    suspend fun handle(e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
