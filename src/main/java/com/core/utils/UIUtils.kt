/*
 * Holds the Application given to init and serves resources, screen width, dp-to-pixel conversion
 * and main-thread posting from it.
 */
package com.core.utils

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import com.core.net.utils.ThreadUtils

/**
 * Access to the application context and screen metrics; init must run first.
 */
object UIUtils {
    /**
     * Any getter called before init throws, since this lateinit field is still unset.
     */
    private lateinit var app: Application
    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application = app

    @JvmStatic
    fun getContext(): Context = app

    @JvmStatic
    fun getString(@StringRes id: Int): String = app.getString(id)

    @JvmStatic
    fun getScreenW(): Int = app.resources.displayMetrics.widthPixels

    /**
     * Adds 0.5 before truncating so the result rounds: 10 dp at density 2.75 gives 27.5 + 0.5,
     * which is 28 px.
     */
    @JvmStatic
    fun dip2px(dp: Float): Int = (dp * app.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(dp: Int): Int = dip2px(dp.toFloat())

    @JvmStatic
    fun runInMainThread(block: Runnable) {
        ThreadUtils.runOnUiThread { block.run() }
    }
}
