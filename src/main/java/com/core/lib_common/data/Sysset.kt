/*
 * Holds shop-wide system settings; every field is nullable, and share and texts hold nested
 * objects.
 */
package com.core.lib_common.data

data class Sysset(
    val description: String?, // 公告内容
    val force_auth: String?,
    val isclose: Int?, // 0
    val saleout_icon: String?, // /static/images/soldout.png
    val share: Share?,
    val shoplogo: String?,
    val shopname: String?,
    val texts: Texts? // {"money":"金币","credit":"积分"}
)
