/*
 * Checks the requested permissions and calls back at once when all are already granted. Otherwise
 * it stores the request code and listener until onRequestPermissionsResult receives the matching
 * result, so the activity must forward its results there. Only one request is held at a time, and
 * a new request replaces the stored code and listener.
 */
package com.core.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions: asks for the missing ones and reports the outcome to the listener.
 */
object PermissionHelper {
    interface OnPermissionListener {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    private var pendingCode = -1
    private var listener: OnPermissionListener? = null

    @JvmStatic
    fun requestPermissionsResult(
        activity: Activity, requestCode: Int, permissions: Array<String>, listener: OnPermissionListener
    ) {
        // Only the permissions not yet granted are asked for.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted()
            return
        }
        pendingCode = requestCode
        this.listener = listener
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other codes are ignored, including repeats after the pending one was
        // consumed, because the code is reset to -1.
        if (requestCode != pendingCode) return
        val l = listener
        // Clears the state before calling back, so a listener that starts a new request does not
        // have it wiped afterwards.
        listener = null
        pendingCode = -1
        // An empty result, as when the request is interrupted, counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            l?.onPermissionGranted()
        } else {
            l?.onPermissionDenied()
        }
    }

    /** Explains that the permission is needed and offers the app's settings page. */
    @JvmStatic
    fun showTipsDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("当前应用缺少必要权限，请在设置中打开")
            .setNegativeButton("取消", null)
            .setPositiveButton("设置") { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.parse("package:" + activity.packageName))
                )
            }
            .show()
    }
}
