/*
 * Error handler for the verification upload: switches the state layout to ERROR and shows the
 * exception message.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.StateLayoutEnum
import com.core.utils.ToastUtils

internal fun MeViewModel.uploadUserVerifyError(e:Throwable){
        stateViewLD.postValue(StateLayoutEnum.ERROR)
        // A null message is shown as the text "null".
        ToastUtils.showToast(e.message.toString())
    }
