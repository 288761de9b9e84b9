/*
 * Called with a failure from the credit order request, it logs the error and switches the shared
 * state layout to error.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import android.util.Log
import com.core.utils.StateLayoutEnum

internal class CreatePointOrderErrorHandler (private val viewModel: MarketViewModel) {
    operator fun invoke(e: Throwable) {
        Log.d("xxxxxxxx",e.toString())
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
