/*
 * Groups an optional list of KTVGoodsInfo under an optional name and type.
 */
package com.core.lib_common.data

data class KTVGoods(
    val list: List<KTVGoodsInfo>?,
    val name: String?,
    val type: String?
)
