package com.core.lib_common.data

/**
 *
 * Describe: 首页分类入口菜单
 */
data class MarketHomeMenu(
    val cate: String?,
    val color: String?,
    val imgurl: String?,
    val linkurl: String?,
    val text: String?
)
