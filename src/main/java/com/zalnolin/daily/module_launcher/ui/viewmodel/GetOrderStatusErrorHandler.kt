/*
 * Order status failures change neither the state layout nor any live data.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

internal class GetOrderStatusErrorHandler  {
    operator fun invoke(e: Throwable) {
        // Failures are ignored.
    }
}
