package com.zalnolin.daily.module_launcher.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.core.lib_common.data.CollectionRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

/**
 * Serves ConsumeViewModel and HomeViewModel. A failed favorite toggle is reported only as ERROR
 * state for the whole page; no value reaches collectionLiveData.
 */
class MemberFavoriteToggleErrorHandler private constructor(
    private val stateViewLD: MutableLiveData<StateLayoutEnum>
) : suspend (FlowCollector<CollectionRespData>, Throwable) -> Unit {
    constructor(model: ConsumeViewModel) : this(model.stateViewLD)
    constructor(viewModel: HomeViewModel) : this(viewModel.stateViewLD)

    override suspend fun invoke(collector: FlowCollector<CollectionRespData>, e: Throwable) {
        stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
