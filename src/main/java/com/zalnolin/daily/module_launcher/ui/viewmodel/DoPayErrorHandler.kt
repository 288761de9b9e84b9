/*
 * Shows a payment failure's message as a toast, while the state layout stays as it is.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import com.core.utils.ToastUtils

internal class DoPayErrorHandler  {
    operator fun invoke(e: Throwable) {
        ToastUtils.showToast(e.message.toString())
    }
}
