/*
 * Pairs nullable Adv and Exchange lists whose elements may also be null.
 */
package com.core.lib_common.data

data class PointMarketMainData(
        val advs: List<Adv?>?,
        val exchanges: List<Exchange?>?
)
