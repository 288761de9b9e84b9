/*
 * Any failure passed in from the goods detail request switches the shared state layout to error,
 * whatever the exception.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

internal class GetGoodsDetailErrorHandler  (private val viewModel: MarketViewModel) {
    operator fun invoke(e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
