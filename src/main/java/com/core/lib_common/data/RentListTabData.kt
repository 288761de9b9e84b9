/*
 * Pairs a nullable id with a nullable name.
 */
package com.core.lib_common.data

data class RentListTabData(
    val id: String?,
    val name: String?
)
