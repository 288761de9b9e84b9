package com.core.utils

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import com.core.net.utils.ThreadUtils

/**
 * Toasts on the main thread from anywhere; init must run first (the application does it).
 */
object ToastUtils {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (msg.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread { Toast.makeText(app, msg, duration).show() }
    }

    @JvmStatic
    fun showToast(@StringRes msgId: Int, duration: Int) {
        showToast(app.getString(msgId), duration)
    }
}
