/*
 * Holds one collected item; every field is a nullable string except openmerch, a nullable Int.
 */
package com.core.lib_common.data

/**
 * Prices and times are kept as strings, so arithmetic or date sorting needs parsing first.
 */
data class MyCollectionData(
    val id: String?,
    val goodsid: String?,
    val title: String?,
    val type: String?,
    val thumb: String?,
    val marketprice: String?,
    val productprice: String?,
    val createtime: String?,
    val merchid: String?,
    val date: String?,
    val merchname: String?,
    val openmerch: Int?
)
