/*
 * Holds one immutable record of mostly nullable values, grouping a CardInfo, a Member and a list
 * of Good items with flags, counts, whole-number amounts and text fields, and inherits whatever
 * BaseData supplies.
 */
package unnamed

import com.core.lib_common.data.CardInfo
import com.core.lib_common.data.Member
import com.core.net.BaseData

/**
 * As a data class it derives equals, hashCode, toString, copy and componentN functions from all
 * these constructor properties. Only member is non-null, so building one requires a Member; every
 * other field may be null, and address and carrierInfo are typed Any?, so readers must check or
 * cast them before use.
 */
data class OrderDetailPreResp(
    val address: Any?,
    val buyagain: Int?,
    val canusecard: Boolean?,
    val card_free_dispatch: Boolean?,
    val card_info: CardInfo?,
    val carddiscountprice: Int?,
    val carrierInfo: Any?,
    val changenum: Boolean?,
    val city_express_state: Int?,
    val couponcount: Int?,
    val deductcredit: Int?,
    val deductcredit2: Int?,
    val deductmoney: Int?,
    val discountprice: Int?,
    val dispatch_price: Int?,
    val enoughdeduct: Int?,
    val enoughmoney: Int?,
    val f_data: Boolean?,
    val fields: Boolean?,
    val fromcart: Int?,
    val fromquick: Int?,
    val fullbacktext: String?,
    val giftid: Int?,
    val gifts: String?,
    val gifttitle: String?,
    val goods: List<Good>?,
    val goodsprice: Int?,
    val hasinvoice: Boolean?,
    val invoicename: String?,
    val isdiscountprice: Int?,
    val isforceverifystore: Boolean?,
    val isonlyverifygoods: Boolean?,
    val isverify: Boolean?,
    val isvirtual: Boolean?,
    val member: Member,
    val merch_enoughdeduct: Int?,
    val merch_enoughmoney: Int?,
    val merch_showenough: Boolean?,
    val merchid: String?,
    val packageid: Int?,
    val pickuptext: String?,
    val realprice: Int?,
    val seckill_dispatchprice: Int?,
    val seckill_payprice: Int?,
    val seckill_price: Int?,
    val set_mobile: String?,
    val set_realname: String?,
    val showAddress: Boolean?,
    val showTab: Boolean?,
    val showenough: Boolean?,
    val storeInfo: Boolean?,
    val storeids: String?,
    val taskdiscountprice: Int?,
    val total: Int?
) : BaseData()
