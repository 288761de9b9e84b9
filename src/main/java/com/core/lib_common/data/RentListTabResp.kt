/*
 * Wraps a nullable list of RentListTabData entries in a single info field.
 */
package com.core.lib_common.data

data class RentListTabResp(
    val info: List<RentListTabData>?
)
