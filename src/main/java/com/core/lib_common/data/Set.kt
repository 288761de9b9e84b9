/*
 * Carries a flat group of nullable configuration values: texts, keywords, URLs and share fields.
 */
package com.core.lib_common.data

/**
 * Some flags are typed Int (isdetail, set_mobile) while isreply is String, so compare each with
 * matching types.
 */
data class Set(
    val centeropen: String?,
    val crediturl: String?,
    val desckeyword: String?,
    val detail: String?,
    val exchangekeyword: String?,
    val followurl: String?,
    val importantdetail: String?,
    val isdetail: Int?,
    val isnoticedetail: Int?,
    val isreply: String?,
    val noticedetail: String?,
    val replykeyword: String?,
    val sendname: String?,
    val set_mobile: Int?,
    val set_realname: Int?,
    val share_desc: String?,
    val share_icon: String?,
    val share_title: String?,
    val style: String?,
    val wishing: String?
)
