/*
 * Describes a shop's display data, where both button URL fields reuse the Btnurl1 type and every
 * field may be null.
 */
package com.core.lib_common.data

data class Shopdetail(
    val btntext1: String?,
    val btntext2: String?,
    val btnurl1: Btnurl1?,
    val btnurl2: Btnurl1?,
    val description: String?,
    val logo: String?,
    val shopname: String?,
    val static_all: String?,
    val static_discount: String?,
    val static_new: String?
)
