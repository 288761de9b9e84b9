/*
 * Each emitted cinema list posts COMPLETE to the shared layout state, then goes to
 * cinemaListLiveData; postValue lets emit run off the main thread.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CinemaListResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class CinemaListCollector(val model: ConsumeViewModel) : FlowCollector<CinemaListResp> {
    override suspend fun emit(value: CinemaListResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.cinemaListLiveData.postValue(value)
    }
}
