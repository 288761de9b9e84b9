/*
 * Pairs a nullable shop name with its nullable list of GoodX items.
 */
package unnamed

data class Good(
    val goods: List<GoodX>?,
    val shopname: String?
)
