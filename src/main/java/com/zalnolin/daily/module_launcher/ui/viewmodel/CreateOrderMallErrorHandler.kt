/*
 * Puts the shared state layout into its error view on failure, and the exception is not surfaced.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

internal class CreateOrderMallErrorHandler(private val viewModel: MarketViewModel) {

    suspend fun handle(e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
