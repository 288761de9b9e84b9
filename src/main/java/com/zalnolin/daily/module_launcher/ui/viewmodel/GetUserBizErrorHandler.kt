/*
 * Logs the throwable and posts EMPTY rather than ERROR to stateViewLD, then shows the exception
 * message as a toast.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.youth.banner.util.LogUtils
import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils

internal fun MeViewModel.handleGetUserBizError(e: Throwable) {
    LogUtils.d(">>><><><>$e")
    stateViewLD.postValue(StateLayoutEnum.EMPTY)
    // If the message is null, toString() turns it into the text "null", and that text is what the
    // toast shows.
    ToastUtils.showToast(e.message.toString())
}
