/*
 * Lazy singleton whose one operation finishes every tracked activity except the one passed in,
 * compared by identity.
 */
package com.core.utils

import android.app.Activity

class AppManager private constructor() {
    /** Finishes every open activity except the given one. */
    fun finishActivityExclude(activity: Activity) {
        ActivityStackManager.getActivities().filter { it !== activity }.forEach { it.finish() }
    }

    companion object {
        private val instance by lazy { AppManager() }

        @JvmStatic
        fun get(): AppManager = instance
    }
}
