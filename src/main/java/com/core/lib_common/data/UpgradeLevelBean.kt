/*
 * Describes one level option; it is Serializable, and its level number is kept as a string.
 */
package com.core.lib_common.data

import java.io.Serializable

data class UpgradeLevelBean(
    val goodsid: String?,
    val id: String?,
    val level: String?, // 0
    val levelname: String?, // VIP会员
    val img: String?
) : Serializable
