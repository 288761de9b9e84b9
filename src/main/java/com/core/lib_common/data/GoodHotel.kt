/*
 * Holds one non-null shopname string, compared by value.
 */
package com.core.lib_common.data

data class GoodHotel(
    val shopname: String
)
