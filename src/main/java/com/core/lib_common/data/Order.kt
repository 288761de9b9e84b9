/*
 * Holds four nullable strings, and data class equality compares all four fields.
 */
package com.core.lib_common.data

data class Order(
    val id: String?,
    val ordersn: String?,
    val price: String?,
    val title: String?
)
