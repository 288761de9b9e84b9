package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.CollectionRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class MemberFavoriteToggleErrorHandler(private val viewModel: HomeViewModel) {
    /**
     * A failed toggle sets the whole page to ERROR, and collectionLiveData is not updated.
     */
    suspend operator fun invoke(collector: FlowCollector<CollectionRespData>, e: Throwable) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.ERROR)

    }
}
