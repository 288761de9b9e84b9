/*
 * Casts each emitted value to LogoutAccountRespData, then posts COMPLETE to stateViewLD and the
 * data to logoutAccountResp. A null or wrongly typed value throws here.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.LogoutAccountRespData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class LogoutAccountCollector(private val model: MeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val data = value as LogoutAccountRespData
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.logoutAccountResp.postValue(data)
    }
}
