/*
 * Sink for the agreement page flow: each SettingMangerRespData marks the shared state layout
 * COMPLETE and is published on settingBaseResp.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.SettingMangerRespData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of [MeViewModel.agreementDiypage].
 */
class AgreementDiypageCollector(private val model: MeViewModel) : FlowCollector<SettingMangerRespData> {
    override suspend fun emit(value: SettingMangerRespData) {
        // postValue allows emission from a background coroutine.
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.settingBaseResp.postValue(value)
    }
}
