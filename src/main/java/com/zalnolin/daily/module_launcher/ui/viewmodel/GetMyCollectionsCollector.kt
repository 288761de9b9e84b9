/*
 * Casts each value the flow emits to MyCollectionResponse, then posts COMPLETE to stateViewLD and
 * the response to collectionliveData. A value of another type throws before either post.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MyCollectionResponse
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class GetMyCollectionsCollector(private val model: MeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as MyCollectionResponse
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.collectionliveData.postValue(response)
    }
}
