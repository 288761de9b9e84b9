/*
 * When loading UserBiz fails, it logs the exception, sets the HomeViewModel's state to EMPTY and
 * shows the exception message in a toast.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.youth.banner.util.LogUtils
import com.core.lib_common.data.UserBiz
import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class UserBizErrorHandler(private val view: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<UserBiz>, e: Throwable) {
        LogUtils.d(">>><><><>$e")
        // Unlike the other handlers here, a failed user load shows EMPTY rather than ERROR.
        view.stateViewLD.postValue(StateLayoutEnum.EMPTY)
        // If the exception has no message, toString turns the null into the text "null".
        ToastUtils.showToast(e.message.toString())
    }

}
