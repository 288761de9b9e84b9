/*
 * On a failed sell request, only the shared state layout changes, to ERROR; fundLivedata gets no
 * value.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class SellHldErrorHandler(private val viewModel: MeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BaseData>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
