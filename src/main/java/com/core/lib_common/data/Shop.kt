/*
 * Holds a single shop name, which may be null.
 */
package com.core.lib_common.data

data class Shop(
    val name: String?
)
