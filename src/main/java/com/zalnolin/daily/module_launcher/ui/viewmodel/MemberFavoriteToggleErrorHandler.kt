package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class MemberFavoriteToggleErrorHandler(private val model: ConsumeViewModel):
    suspend (FlowCollector<com.core.lib_common.data.CollectionRespData>, Throwable) -> Unit{
    /**
     * The failed favorite toggle is reported only as ERROR state; no value reaches
     * collectionLiveData.
     */
    override suspend fun invoke(collector: FlowCollector<com.core.lib_common.data.CollectionRespData>, e: Throwable) {
       model.stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
