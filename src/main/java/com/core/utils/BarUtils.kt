/*
 * Status-bar helpers: one reads the system status bar height, the other makes the bar transparent
 * with content laid out behind it.
 */
package com.core.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object BarUtils {
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = UIUtils.getApp().resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system dimension is not found, and the height then
        // falls back to 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Lets the content draw below a transparent status bar. */
    @JvmStatic
    fun transparentStatusBar(activity: Activity) {
        val window = activity.window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
