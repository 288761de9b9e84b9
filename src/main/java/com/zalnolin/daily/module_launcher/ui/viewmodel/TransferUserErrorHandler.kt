package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class TransferUserErrorHandler(private val viewModel: MeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, e: Throwable) {
        // Typed Any to match MeRepo.transferUser's Flow<Any>; the throwable is not inspected.
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
