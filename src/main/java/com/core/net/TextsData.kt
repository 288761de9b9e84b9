/*
 * Immutable pair of nullable strings, held as the texts field of SyssetData.
 */
package com.core.net

data class TextsData(
    val credit: String?,
    val money: String?
)
