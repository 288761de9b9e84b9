/*
 * Plain class, not a data class, so it has no generated equals or copy; it wraps a nullable list
 * of MarketHomeMenu.
 */
package com.core.lib_common.data

class MarketClassifyData(val menu: List<MarketHomeMenu>?) {
}
