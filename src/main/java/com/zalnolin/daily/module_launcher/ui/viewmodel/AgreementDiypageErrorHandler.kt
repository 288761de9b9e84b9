package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.SettingMangerRespData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the [MeViewModel.agreementDiypage] flow: switches the state layout to error.
 */
internal class AgreementDiypageErrorHandler(private val model: MeViewModel) :
    suspend (FlowCollector<SettingMangerRespData>, Throwable) -> Unit {
    /**
     * The throwable is dropped without logging or a toast; settingBaseResp keeps whatever value it
     * held before.
     */
    override suspend fun invoke(collector: FlowCollector<SettingMangerRespData>, t: Throwable) {
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
