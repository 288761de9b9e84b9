/*
 * Each emitted cinema movies response posts COMPLETE to the model's shared layout state first,
 * then lands in cinemaMovieListLiveData for observers.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CinemaMoviesResp
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class CinemaMoviesCollector(val model: ConsumeViewModel) : FlowCollector<CinemaMoviesResp> {
    override suspend fun emit(value: CinemaMoviesResp) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.cinemaMovieListLiveData.postValue(value)
    }
}
