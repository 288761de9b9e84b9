package com.core.lib_common.data

/**
 * The buyer of a points order has the shape of [Member].
 */
typealias CreditOrderMember = Member
