/*
 * Holds id, ordersn and mobile, each as a nullable string.
 */
package com.core.lib_common.data

data class AppointData(
    val id: String?,
    val ordersn: String?,
    val mobile: String?
)
