/*
 * Holds one nullable url string; callers must handle a missing value.
 */
package com.core.lib_common.data

data class Btnurl1(
    val url: String?
)
