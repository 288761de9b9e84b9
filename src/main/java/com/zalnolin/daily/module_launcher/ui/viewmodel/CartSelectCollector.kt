/*
 * Drains the cart-select flow and discards every value, so collection can finish.
 */
package com.zalnolin.daily.module_launcher.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class CartSelectCollector: FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Emitted values are ignored.
    }
}
