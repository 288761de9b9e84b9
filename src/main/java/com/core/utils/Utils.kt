package com.core.utils

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Runs block on the main thread every intervals ms, starting after the first interval.
suspend fun startPolling(intervals: Long, block: () -> Unit) {
    flow {
        delay(intervals)
        // Loops until the collecting coroutine is cancelled, so the caller stays suspended for as
        // long as polling lasts.
        while (true) {
            emit(0)
            delay(intervals)
        }
    }.catch {
        // Catches only errors raised upstream, such as in the delays, and then ends polling; an
        // exception thrown by block reaches the caller.
        Log.e("flow", "startPolling: $it")
    }.flowOn(Dispatchers.Main).collect {
        // Runs in the caller's coroutine context, because flowOn changes only the upstream
        // emitter's dispatcher.
        block()
    }
}

/**
 * The String and resource-id overloads both pass through to ToastUtils.
 */
fun toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    ToastUtils.showToast(msg, duration)
}

fun toast(@StringRes msgId: Int, duration: Int = Toast.LENGTH_SHORT) {
    ToastUtils.showToast(msgId, duration)
}

/**
 * On API 28 and up this reads longVersionCode; older releases widen the int versionCode.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getVersionCode(): Long = UIUtils.getApp().packageManager.getPackageInfo(
    UIUtils.getApp().packageName, 0
).run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode else versionCode.toLong() }

@Throws(PackageManager.NameNotFoundException::class)
fun getVersionName(): String = UIUtils.getApp().packageManager.getPackageInfo(
    UIUtils.getApp().packageName, 0
).versionName
