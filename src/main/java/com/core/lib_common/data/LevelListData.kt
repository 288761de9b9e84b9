/*
 * Serializable level entry, so it can go into Intent or Bundle extras; all four fields are
 * nullable.
 */
package com.core.lib_common.data

import java.io.Serializable

data class LevelListData(
    val id: String?,
    val level: String?,
    val levelname: String?,
    val goodsid: String?
) : Serializable
