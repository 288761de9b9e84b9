/*
 * Any failure while loading goods specifications switches the view model's state layout to error.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum

internal class GetGoodsPickerErrorHandler  (private val viewModel: MarketViewModel) {
    operator fun invoke(e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
