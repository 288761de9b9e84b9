/*
 * Groups one response's address, goods, shop and member parts; every field is nullable.
 */
package unnamed

import com.core.lib_common.data.Member
import com.core.lib_common.data.Shop

data class OrderPointDetailPreResp(
    val address: Any?,
    val error: Int?,
    val goods: GoodX?,
    val shop: Shop?,
    val is_openmerch: Int?,
    val member: Member?
)
