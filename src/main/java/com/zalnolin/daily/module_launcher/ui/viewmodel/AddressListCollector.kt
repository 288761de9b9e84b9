/*
 * Sink for the address list flow: each AddressResp ends the loading state and is published on
 * addressData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AddressResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of [MeViewModel.getAddressList].
 */
class AddressListCollector(private val model: MeViewModel) : FlowCollector<AddressResp> {
    override suspend fun emit(value: AddressResp) {
        // COMPLETE is posted again on every emission, not only the first.
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.addressData.postValue(value)
    }
}
