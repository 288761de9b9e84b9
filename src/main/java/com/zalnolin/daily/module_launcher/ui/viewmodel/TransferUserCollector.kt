/*
 * Forwards the untyped transfer-user reply to transferUserResp after marking loading COMPLETE; a
 * null emission is posted as null too.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class TransferUserCollector(private val viewModel: MeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.transferUserResp.postValue(value)
    }
}
