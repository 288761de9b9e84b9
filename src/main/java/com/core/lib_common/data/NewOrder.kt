/*
 * Holds the same four nullable strings as Order, with price kept as text, not a number.
 */
package com.core.lib_common.data

data class NewOrder(val id: String?,val ordersn: String?,val price: String?,val title: String?)
