/*
 * Groups a merch's cart entries; checked is mutable and defaults to false.
 */
package com.core.lib_common.data

data class Merch(
    val list: List<CartInfoData>?,
    val merchid: Int?,
    val merchname: String?,
    var checked: Boolean = false
)
