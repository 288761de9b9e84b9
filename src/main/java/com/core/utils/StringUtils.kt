/*
 * Null-safe emptiness check for any CharSequence, treating null as empty.
 */
package com.core.utils

object StringUtils {
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()
}
