package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CollectionRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class MemberFavoriteToggleCollector(private val viewModel: HomeViewModel) :
    FlowCollector<CollectionRespData> {
    override suspend fun emit(value: CollectionRespData) {

        // COMPLETE is posted on every toggle result before collectionLiveData receives it.
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)

        viewModel.collectionLiveData.postValue(value)

    }

}
