package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AddressResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the [MeViewModel.getAddressList] flow: switches the state layout to error.
 */
internal class AddressListErrorHandler(private val model: MeViewModel) :
    suspend (FlowCollector<AddressResp>, Throwable) -> Unit {
    /**
     * No value goes to collector; addressData stays as it was and the error shows only through the
     * state layout.
     */
    override suspend fun invoke(collector: FlowCollector<AddressResp>, t: Throwable) {
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
