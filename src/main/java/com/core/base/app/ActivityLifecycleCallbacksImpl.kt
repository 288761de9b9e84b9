/*
 * Keeps ActivityStackManager in step with the app's activities by adding each activity when it is
 * created and removing it when it is destroyed. Every lifecycle callback also logs the activity's
 * simple class name with the event at error level. The callbacks only run after this object is
 * registered through Application.registerActivityLifecycleCallbacks.
 */
package com.core.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.core.utils.ActivityStackManager

class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    private val TAG = "ActivityLifecycle"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStackManager.addActivityToStack(activity)
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Pairs with the add in onActivityCreated, so the stack is updated at both ends of each
        // activity's life.
        ActivityStackManager.popActivityToStack(activity)
        Log.e(TAG, activity.javaClass.simpleName + " --> onActivityDestroyed")
    }

}
