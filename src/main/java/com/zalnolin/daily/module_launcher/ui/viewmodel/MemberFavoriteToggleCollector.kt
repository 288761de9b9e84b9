package com.zalnolin.daily.module_launcher.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.core.lib_common.data.CollectionRespData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

/**
 * Serves ConsumeViewModel, HomeViewModel and MarketViewModel. Each emission posts COMPLETE state
 * first, then publishes the toggle result to that view model's collectionLiveData, even when the
 * result is null. FlowCollector is contravariant, so this also serves a FlowCollector<CollectionRespData>.
 */
class MemberFavoriteToggleCollector private constructor(
    private val stateViewLD: MutableLiveData<StateLayoutEnum>,
    private val collectionLiveData: MutableLiveData<CollectionRespData>
) : FlowCollector<CollectionRespData?> {
    constructor(model: ConsumeViewModel) : this(model.stateViewLD, model.collectionLiveData)
    constructor(viewModel: HomeViewModel) : this(viewModel.stateViewLD, viewModel.collectionLiveData)
    constructor(viewModel: MarketViewModel) : this(viewModel.stateViewLD, viewModel.collectionLiveData)

    @Throws(Throwable::class)
    override suspend fun emit(value: CollectionRespData?) {
        stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        collectionLiveData.postValue(value)
    }
}
