/*
 * Does the same as GetMyCollectionsCollector. It casts each emitted value to MyCollectionResponse
 * and posts COMPLETE, then the response to collectionliveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.MyCollectionResponse
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class GetMyCollectionsSecondCollector(private val model: MeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val response = value as MyCollectionResponse
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.collectionliveData.postValue(response)
    }
}
