/*
 * Holds one record's fields, each a nullable String or Int except imgList, which is a list of
 * strings.
 */
package com.core.lib_common.data

/**
 * Because imgList is non-nullable, building an Info needs a list, which may be empty.
 */
data class Info(
    val aid: String?,
    val city: String?,
    val consume: String?,
    val content: String?,
    val created_time: String?,
    val describe: String?,
    val id: String?,
    val imgList: List<String>,
    val insurance: String?,
    val is_scenic: Int?,
    val ismember: Int?,
    val name: String?,
    val notice: String?,
    val reserve: String?,
    val status: String?,
    val subtitle: String?,
    val thumb: String?,
    val uniacid: String?
)
