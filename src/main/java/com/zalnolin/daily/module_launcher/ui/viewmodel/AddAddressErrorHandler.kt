package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AddressAddResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the [MeViewModel.addAddress] flow: switches the state layout to error.
 */
internal class AddAddressErrorHandler(private val model: MeViewModel) :
    suspend (FlowCollector<AddressAddResp>, Throwable) -> Unit {
    /**
     * Nothing is emitted into collector, so addAddressData keeps its last value and only the state
     * layout reports the failure.
     */
    override suspend fun invoke(collector: FlowCollector<AddressAddResp>, t: Throwable) {
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
