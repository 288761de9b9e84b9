/*
 * Holds a cart response with a merchant list, totals and flags, where every field is nullable and
 * totalprice is an Int.
 */
package com.core.lib_common.data

data class ShoppingCartResp(
    val can_sync_goodscircle: Boolean?,
    val empty: Boolean?,
    val error: Int?,
    val ischeckall: Boolean?,
    val merch_list: List<Merch>?,
    val sysset: Sysset?,
    val total: Int?,
    val totalprice: Int?
)
