package com.core.lib_common.data

/**
 * describe: banner图片
 *
 */
data class MarketHomeBanner(
    val imgurl: String?,
    val linkurl: String?
)
