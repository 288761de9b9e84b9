/*
 * Models one address record, coordinates and flags included, entirely as required strings.
 */
package com.core.lib_common.data

/**
 * Unlike AddressData, no property may be null and the class is not Serializable.
 */
data class AddressBeanData(
    val address: String,
    val area: String,
    val city: String,
    val datavalue: String,
    val deleted: String,
    val id: String,
    val isdefault: String,
    val lat: String,
    val lng: String,
    val mobile: String,
    val openid: String,
    val province: String,
    val realname: String,
    val street: String,
    val streetdatavalue: String,
    val uniacid: String,
    val zipcode: String
)
