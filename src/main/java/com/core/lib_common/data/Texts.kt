/*
 * Holds the display names for the money and credit balances.
 */
package com.core.lib_common.data

data class Texts(
    val credit: String?, // 积分
    val money: String? // 金币
)
