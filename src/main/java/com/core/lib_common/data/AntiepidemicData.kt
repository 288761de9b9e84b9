/*
 * Pairs a nullable id with a nullable title; either may be null.
 */
package com.core.lib_common.data

data class AntiepidemicData(
    val id: String?,
    val title: String?
)
