/*
 * Immutable settings record; only share and texts are non-null, and every other field may be null.
 */
package com.core.net

data class SyssetData(
    val description: String?,
    val force_auth: String?,
    val isclose: Int?,
    val saleout_icon: String?,
    val share: ShareData,
    val shoplogo: String?,
    val shopname: String?,
    val texts: TextsData
)
