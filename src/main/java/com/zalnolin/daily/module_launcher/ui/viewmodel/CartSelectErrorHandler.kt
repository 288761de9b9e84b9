/*
 * Ignores cart-select failures, and nothing is logged or shown.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

internal class CartSelectErrorHandler() {

    suspend fun handle(e: Throwable) {
        // Errors are ignored.
    }
}
