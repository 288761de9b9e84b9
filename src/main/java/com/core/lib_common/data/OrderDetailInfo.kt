/*
 * Holds one order's detail fields, all nullable; every field is a string except the integer
 * status.
 */
package com.core.lib_common.data

data class OrderDetailInfo(
    val address: String?,
    val date: String?,
    val margin: String?,
    val num: String?,
    val orderPrice: String?,
    val phone: String?,
    val price: String?,
    val status: Int?,
    val title: String?,
    val name: String?,
    val username: String?,
    val id: String?
)
