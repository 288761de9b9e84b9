/*
 * Extensions show a toast for text or a resource id, posted through ThreadUtils.runOnUiThread; the
 * context defaults to UIUtils.getApp().
 */
package com.core.net.utils

import android.content.Context
import android.widget.Toast
import com.core.utils.UIUtils

/**
 * 显示提示消息
 * @param duration 0:短显示(默认) 1:长显示
 */
fun String.showToast(context: Context = UIUtils.getApp(), duration: Int = Toast.LENGTH_SHORT) {
    ThreadUtils.runOnUiThread {
        Toast.makeText(context, this, duration).show()
    }
}

/**
* 显示提示消息
 * @param duration 0:短显示(默认) 1:长显示
*/
fun Int.showToast(context: Context = UIUtils.getApp(), duration: Int = Toast.LENGTH_SHORT) {
    ThreadUtils.runOnUiThread {
        // The Int receiver is taken as a string resource id, not shown as a number.
        Toast.makeText(context, this, duration).show()
    }
}
