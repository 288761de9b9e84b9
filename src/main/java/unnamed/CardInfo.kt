/*
 * Immutable grouping of a nullable card count, discount price and card id.
 */
package unnamed

data class CardInfo(
    val availablecard_count: Int?,
    val carddiscountprice: Int?,
    val cardid: Int?
)
