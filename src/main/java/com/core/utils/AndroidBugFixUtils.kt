/*
 * Through reflection, nulls InputMethodManager fields whose view belongs to a given activity's
 * window, so the service stops holding that activity's views.
 */
package com.core.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class AndroidBugFixUtils {
    /**
     * 输入法源码bug，解决内存泄漏
     */
    fun fixSoftInputLeaks(activity: Activity) {
        val imm = UIUtils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val viewArray = arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")
        for (viewName in viewArray) {
            // Each name is tried on its own; a missing field or any reflection error is swallowed
            // and the next name is tried.
            try {
                val field = InputMethodManager::class.java.getDeclaredField(viewName)
                if (field != null) {
                    if (!field.isAccessible) {
                        field.isAccessible = true
                    }
                    val view = field[imm]
                    if (view is View) {
                        // Only views under this activity's window are nulled; views of other
                        // windows are left in place.
                        if (view.rootView == activity.window.decorView.rootView) {
                            field[imm] = null
                        }
                    }
                }
            } catch (t: Throwable) {
            }
        }
    }
}
