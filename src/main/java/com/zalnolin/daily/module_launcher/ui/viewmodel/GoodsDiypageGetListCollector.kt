/*
 * Delivers each loaded goods list by setting the shared state layout to COMPLETE before posting
 * the list, which may be null, to the main list LiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MarknetNewItemData
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class GoodsDiypageGetListCollector(private val viewModel: MarketViewModel) : FlowCollector<MarknetNewItemData?> {
    @Throws(Throwable::class)
    override suspend fun emit(value: MarknetNewItemData?) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.marketMainListLiveData.postValue(value)
    }
}
