package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class MemberFavoriteToggleCollector(private val model: ConsumeViewModel): FlowCollector<com.core.lib_common.data.CollectionRespData> {
    /**
     * Each emission posts COMPLETE state first, then publishes the result to collectionLiveData.
     */
    override suspend fun emit(value: com.core.lib_common.data.CollectionRespData) {
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.collectionLiveData.postValue(value)
    }
}
