/*
 * Holds one client's account profile: identity, avatar, points, balance and asset amounts,
 * membership level, coupon and equity data, and certification flags.
 */
package com.core.lib_common.data

/**
 * Every property is nullable with no default, so callers must handle null for any field; amounts
 * are strings, except remaining and consume_total, which are integers.
 */
data class ClientInfo(
    val id: Int?,
    val openid: String?,
    val avatar: String?,
    val nickname: String?,
    // 积分
    val credit1: String?,
    // 余额
    val credit2: String?,
    // 冻结资产
    val freeze_assets: String?,
    // 可兑换资产
    val saleable_assets: String?,
    val consume: String?,
    val level: String?,
    val levelname: String?,
    // 剩余资产
    val remaining: Int?,
    val level_type: String?,
    // 是否是会员
    val ismember: String?,
    // 联系电话
    val mobile: String?,
    // 优惠券
    val coupon: String?,
    // 权益
    val equity: String?,
    val coupon_scale: String?,
    // 累计消费
    val consume_total: Int?,
    // 景区
    val is_scenic: Int?,
    val is_lease: Int?,
    val is_assets: Int?,
    // 是否认证
    val is_cert: Int?,

    // 是否需要实名认证
    val is_not_cert: Int?,
    // 未认证提示文字
    val is_not_cert_text: String?
)
