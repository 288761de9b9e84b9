/*
 * Describes one movie record in which every field is a nullable string.
 */
package com.core.lib_common.data

import java.io.Serializable

/**
 * Implements Serializable, so instances can be written through Java object serialization.
 */
data class Movie(
    val cid: String?,
    val created_time: String?,
    val describe: String?,
    val id: String?,
    val merch_id: String?,
    val sid: String?,
    val status: String?,
    val thumb: String?,
    val title: String?,
    val uniacid: String?
) : Serializable
