/*
 * Groups the banner, goods and menu lists of a market home view, and any of the three lists may be
 * null.
 */
package com.core.lib_common.data

data class MarknetInfo(
    val banner: List<MarketHomeBanner>?,
    val goods: List<MarketItemData>?,
    val menu: List<MarketHomeMenu>?
)
