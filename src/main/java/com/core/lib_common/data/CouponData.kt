/*
 * Holds one coupon's fields as an immutable data class; the text fields are nullable, while the
 * three time values and check are non-null numbers.
 */
package com.core.lib_common.data

data class CouponData(
    val id: String?,

    val couponid: String?,

    val gettime: Long,

    val timelimit: Long,

    val timedays: Long,

    val thumb: String?,

    val couponname: String?,

    val deduct: String?,

    val tagtitle: String?,

    val timestr: String?,

    val color: String?,

    val imgname: String?,

    val check: Int,

    val title2: String?,

    val iconurl: String?,


    )
