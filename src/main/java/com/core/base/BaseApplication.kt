package com.core.base

import android.app.Application
import com.core.base.app.ActivityLifecycleCallbacksImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

/**
 * The application base: a scope for app-wide work and the activity stack bookkeeping.
 */
open class BaseApplication : Application() {
    protected val mCoroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
    }
}
