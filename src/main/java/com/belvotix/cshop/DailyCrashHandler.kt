/*
 * Puts a logging step in front of whatever default uncaught-exception handler was installed
 * before. init saves that handler and installs the single lazily created instance. After that,
 * each uncaught throwable is logged with its thread's name and then passed on.
 */
package com.belvotix.cshop

import android.content.Context
import android.util.Log

/**
 * Logs an uncaught exception, then hands it to the previous handler.
 */
class DailyCrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var previous: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e("DailyCrashHandler", "uncaught in ${t.name}", e)
        // When no default handler existed at init, the throwable is only logged and this method
        // returns.
        previous?.uncaughtException(t, e)
    }

    companion object {
        private val handler: DailyCrashHandler by lazy { DailyCrashHandler() }

        @JvmStatic
        fun getInstance(): DailyCrashHandler = handler
    }
}
