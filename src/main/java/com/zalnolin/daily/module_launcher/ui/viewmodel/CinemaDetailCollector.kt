/*
 * Each emitted cinema detail response first posts COMPLETE to the model's shared layout state,
 * then posts the response itself to cinemaDetailLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CinemaDetailResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class CinemaDetailCollector(val model: ConsumeViewModel) : FlowCollector<CinemaDetailResp> {
    override suspend fun emit(value: CinemaDetailResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.cinemaDetailLiveData.postValue(value)
    }
}
