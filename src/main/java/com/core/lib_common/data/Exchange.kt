/*
 * Immutable holder of ten nullable properties; only acttype is numeric, so money and price stay
 * strings.
 */
package com.core.lib_common.data

data class Exchange(
    val credit: String?,
    val goodstype: String?,
    val id: String?,
    val money: String?,
    val subtitle: String?,
    val thumb: String?,
    val title: String?,
    val type: String?,
    val acttype: Int?,
    val price: String?
)
