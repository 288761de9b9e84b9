/*
 * Collects the details of an order being created: a fixed type plus mutable title, shop, cost,
 * consumer, date, id and seat fields; Serializable lets it travel as one object.
 */
package com.core.lib_common.data

import java.io.Serializable

class ConsumeOrderCreateData(
    val type: Int,
) : Serializable {
    var title: String? = null
    var subTitle: String? = null
    var shopName: String? = null
    var cost: Double? = null
    var consumerName: String? = null
    var consumerCard: String? = null
    var consumerPhone: String? = null
    var consumerDate: String? = null

    var rid: String? = null
    /**
     * Only cmhid starts as an empty string; every other field starts as null.
     */
    var cmhid: String? = ""
    var sdate: String? = null
    var edate: String? = null
    var wgid: String? = null
    var kgid: String? = null
    var ensure: Double? = null
    var seatSelection: List<SelectedCinemaSeat>? = null
}
