/*
 * Holds one list entry of nullable fields, all Strings except the Int acttype.
 */
package com.core.lib_common.data

data class Integraldata(
    val acttype: Int?,
    val createtime:String?,
    val credit: String?,
    val goodsid: String?,
    val id: String?,
    val money:String?,
    val status:String?,
    val thumb: String?,
    val title: String?,
    val type: String?,
)
