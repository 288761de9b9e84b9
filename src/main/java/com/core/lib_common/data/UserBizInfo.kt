package com.core.lib_common.data

import java.io.Serializable

/**
 * 用户业务相关信息
 */
data class UserBizInfo(
    val avatar: String?,//头像
    val consume: String?,
    val consume_total: Int?,
    val coupon: String?,
    val coupon_scale: String?,
    val credit1: String?,
    val credit2: String?,
    val equity: String?,
    val freeze_assets: String?,
    val id: String?,
    val is_assets: Int?,
    val is_cert: Int?,
    val is_lease: Int?,
    val is_not_cert: Int?,
    val is_not_cert_text: String?,
    val is_scenic: Int?,
    val ismember: String?,
    val level: String?,
    val level_day: Int?,
    val level_type: Int?,
    val levelname:String?,
    val mobile: String?,
    val nickname: String?,
    val openid: String?,
    val remaining: Int?,
    val saleable_assets: String?
):Serializable
