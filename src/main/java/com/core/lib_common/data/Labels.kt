/*
 * Carries a single optional Int named style.
 */
package com.core.lib_common.data

data class Labels(
    val style: Int?
)
