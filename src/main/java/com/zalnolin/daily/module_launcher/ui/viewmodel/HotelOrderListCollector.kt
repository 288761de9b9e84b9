/*
 * Sink for the hotel order list flow: each OrderHotelListData ends the loading state and is
 * published on orderHotelListLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.OrderHotelListData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of [MeViewModel.getHotelOrderList].
 */
class HotelOrderListCollector(private val model: MeViewModel) : FlowCollector<OrderHotelListData> {
    override suspend fun emit(value: OrderHotelListData) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        // postValue allows this to be called off the main thread.
        model.orderHotelListLiveData.postValue(value)
    }
}
