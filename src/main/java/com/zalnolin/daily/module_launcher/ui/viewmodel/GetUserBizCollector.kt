/*
 * Casts each emitted value to UserBiz, then posts COMPLETE to stateViewLD and the value to
 * userBizLiveData. A value of another type throws before either post.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.UserBiz
import com.core.utils.StateLayoutEnum

import kotlinx.coroutines.flow.FlowCollector

class GetUserBizCollector(private val model: MeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val biz = value as UserBiz
        model.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        model.userBizLiveData.postValue(biz)
    }
}
