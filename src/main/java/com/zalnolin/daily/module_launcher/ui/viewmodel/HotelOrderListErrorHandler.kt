package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.OrderHotelListData
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler of the [MeViewModel.getHotelOrderList] flow: switches the state layout to error.
 */
internal class HotelOrderListErrorHandler(private val model: MeViewModel) :
    suspend (FlowCollector<OrderHotelListData>, Throwable) -> Unit {
    /**
     * The collector receives nothing, so orderHotelListLiveData keeps its earlier list after a
     * failure.
     */
    override suspend fun invoke(collector: FlowCollector<OrderHotelListData>, t: Throwable) {
        model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
