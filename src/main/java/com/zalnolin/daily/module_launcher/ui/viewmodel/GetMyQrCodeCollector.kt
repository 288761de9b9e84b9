/*
 * Casts each emitted value to MyQrCodeResponse, then posts COMPLETE to stateViewLD and the
 * response to qrLiveData. postValue lets this run off the main thread.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MyQrCodeResponse
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class GetMyQrCodeCollector(private val model: MeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as MyQrCodeResponse
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.qrLiveData.postValue(response)
    }
}
