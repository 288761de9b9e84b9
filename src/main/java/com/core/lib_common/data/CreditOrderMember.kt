package com.core.lib_common.data

import java.io.Serializable

/**
 * The buyer of a points order.
 */
data class CreditOrderMember(
    val mobile: String?,
    val realname: String?
) : Serializable
