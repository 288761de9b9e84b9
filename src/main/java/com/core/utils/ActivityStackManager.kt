/*
 * Keeps a list of activities that callers add and remove, and finishes them by exact class or all
 * at once.
 */
package com.core.utils

import android.app.Activity

/**
 * The activities alive now, oldest first (kept by ActivityLifecycleCallbacksImpl).
 */
object ActivityStackManager {
    private val stack = ArrayList<Activity>()

    fun addActivityToStack(activity: Activity) {
        stack.add(activity)
    }

    fun popActivityToStack(activity: Activity) {
        stack.remove(activity)
    }

    /**
     * Returns a copy, so iterating it is unaffected by later add or remove calls on the stack.
     */
    fun getActivities(): List<Activity> = ArrayList(stack)

    fun finishActivity(cls: Class<*>) {
        getActivities().filter { it.javaClass == cls }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        getActivities().forEach { it.finish() }
    }
}
