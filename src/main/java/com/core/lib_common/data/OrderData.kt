/*
 * Holds one order's fields. Every property is nullable, and only id is typed as a number while the
 * rest are strings.
 */
package com.core.lib_common.data

data class OrderData(
    val id: Int?,
    val isverify: String?,
    val isvirtual: String?,
    val isvirtualsend: String?,
    val price: String?,
    val status: String?,
    val text: String?,
    val virtual: String?,
    val virtual_str: String?,
    val virtualsend_info: String?
)
