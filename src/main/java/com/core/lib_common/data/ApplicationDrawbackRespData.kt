/*
 * Bundles an error code, an order and a refund record, each of which may be null.
 */
package com.core.lib_common.data

data class ApplicationDrawbackRespData(
    val error: Int?,
    val order: ApplicationDrawOrder?,
    val refund: ApplicationDrawRefund?
)
