/*
 * Pairs a nullable list of Goods with a nullable shopname.
 */
package com.core.lib_common.data

data class GoodList(
    val goods: List<Goods>?,
    val shopname: String?
)
