/*
 * Swallows cancel-order failures and leaves the view model's state untouched.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

internal class CancelOrderErrorHandler() {

    suspend fun handle(e: Throwable) {
        // Errors are ignored.
    }
}
