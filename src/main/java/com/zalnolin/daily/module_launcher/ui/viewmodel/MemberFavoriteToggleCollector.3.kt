package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CollectionRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class MemberFavoriteToggleCollector(private val viewModel: MarketViewModel) : FlowCollector<CollectionRespData?> {
    @Throws(Throwable::class)
    override suspend fun emit(value: CollectionRespData?) {
        // COMPLETE is posted before the toggle result, even when that result is null.
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.collectionLiveData.postValue(value)
    }
}
