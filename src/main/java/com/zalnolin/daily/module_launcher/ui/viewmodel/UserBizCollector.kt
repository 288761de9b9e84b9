/*
 * Takes each UserBiz the flow emits, which may be null, sets the HomeViewModel's screen state to
 * COMPLETE, and posts the value unchanged to userBizLiveData.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.lib_common.data.UserBiz
import com.core.utils.StateLayoutEnum
import kotlinx.coroutines.flow.FlowCollector

class UserBizCollector(private val viewModel: HomeViewModel) : FlowCollector<UserBiz?> {
    override suspend fun emit(value: UserBiz?) {
        viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
        viewModel.userBizLiveData.postValue(value)
    }
}
