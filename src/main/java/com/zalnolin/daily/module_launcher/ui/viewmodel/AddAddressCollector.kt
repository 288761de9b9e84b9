/*
 * Sink for the add address flow: each AddressAddResp ends the loading state and is published on
 * addAddressData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.AddressAddResp
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of [MeViewModel.addAddress].
 */
class AddAddressCollector(private val model: MeViewModel) : FlowCollector<AddressAddResp> {
    override suspend fun emit(value: AddressAddResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        // If two posts happen before the main thread dispatches, observers see only the latest
        // response.
        model.addAddressData.postValue(value)
    }
}
