/*
 * Holds one ReplacementCenterData entry: prices, sales counts, flags, titles and commission
 * values, all nullable.
 */
package com.core.lib_common.data

/**
 * Most fields are strings, but minprice is a Double and seecommission an Int, so numeric use of
 * any other field needs parsing and a null check first; equals, hashCode and copy cover every
 * field.
 */
data class ReplacementCenterData(
    val bargain: String?,
    val cansee: String?,
    val commission1_pay: String?,
    val commission1_rate: String?,
    val groupbuy: String?,
    val hascommission: String?,
    val hasoption: String?,
    val id: String?,
    val isdiscount: String?,
    val isdiscount_time: String?,
    val ispresell: String?,
    val levelbuy: String?,
    val minprice: Double?,
    val nocommission: String?,
    val presellprice: String?,
    val productprice: String?,
    val sales: String?,
    val salesreal: String?,
    val seecommission: Int?,
    val seetitle: String?,
    val subtitle: String?,
    val thumb: String?,
    val title: String?,
    val total: String?,
    val type: String?,
    val video: String?,
    val virtual: String?
)
