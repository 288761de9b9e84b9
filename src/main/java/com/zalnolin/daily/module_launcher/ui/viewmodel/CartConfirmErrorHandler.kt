/*
 * Logs cart-confirm failures at debug level and changes no UI state.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import android.util.Log

internal class CartConfirmErrorHandler() {

    suspend fun handle(e: Throwable) {
        Log.d("ddddddddddddddd",e.toString())
    }
}
