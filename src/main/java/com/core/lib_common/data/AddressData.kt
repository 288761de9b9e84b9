/*
 * Holds the same seventeen address fields as nullable strings and implements Serializable, so
 * partial records can be built and passed through Java serialization.
 */
package com.core.lib_common.data

import java.io.Serializable

data class AddressData(
    val address: String?,
    val area: String?,
    val city: String?,
    val datavalue: String?,
    val deleted: String?,
    val id: String?,
    val isdefault: String?,
    val lat: String?,
    val lng: String?,
    val mobile: String?,
    val openid: String?,
    val province: String?,
    val realname: String?,
    val street: String?,
    val streetdatavalue: String?,
    val uniacid: String?,
    val zipcode: String?
): Serializable
