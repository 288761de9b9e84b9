/*
 * Handles a successful verification upload: marks the state layout complete, passes the response
 * to uploadVerifyLiveData and shows a success toast.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.net.BaseData
import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class UploadUserVerifyCollector(val viewModel: MeViewModel) : FlowCollector<BaseData> {
        override suspend fun emit(value: BaseData) {
            // postValue lets emit run off the main thread.
            viewModel.stateViewLD.postValue(StateLayoutEnum.COMPLETE)
            viewModel.uploadVerifyLiveData.postValue(value)
            ToastUtils.showToast("资料提交成功！")
        }

    }
