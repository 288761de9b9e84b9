/*
 * Holds shared compile-time constants: payment channel keys, user level codes and user type flags,
 * order and exchange statuses, business type codes, ledger running types and the first page
 * number, with order categories grouped in the nested OrderType object.
 */
package com.core.lib_common

object Constants {
    const val PAY_WECHAT = "wechat"
    const val PAY_ZFB = "alipay"
    const val PAY_CREDIT = "credit"
    const val PAY_COUPON = "coupon"

    /**
     * User level codes are strings, while the user type flags below are integers, so each must be
     * compared with a value of its own kind.
     */
    const val USER_Other = "100"
    const val USER_COPPER = "1"
    const val USER_SILVER = "2"
    const val USER_GOLD = "3"
    const val USER_BLACK = "4"
    const val USER_MOST = "5"

    const val USER_TYPE_GUEST = 1
    const val USER_TYPE_REGULAR = 0
    const val USER_TYPE_NEWBIE = 2
    const val USER_TYPE_UPPER = 3
    const val USER_TYPE_YEAR = 4


    /*订单状态*/
    const val ORDER_STATUS_CANCEL = -1
    const val ORDER_STATUS_READY_PAY = 0
    const val ORDER_STATUS_PAYED = 1
    const val ORDER_STATUS_DELIVERED = 2
    const val ORDER_STATUS_SUCCESS = 3
    const val ORDER_STATUS_REFUND = 4

    /**分享路径 */
    const val URI_SCHEME = "uri_scheme" //scheme_host地址

    /*积分商城兑换状态*/
    const val ORDER_INTERGRAL_STATUS_ALL = 0 //积分兑换全部
    const val ORDER_INTERGRAL_STATUS_EXCHANGE = 1 //积分兑换商品
    const val ORDER_INTERGRAL_STATUS_WINNING = 2 //积分兑换中奖
    const val TYPE_Mall = 0
    const val TYPE_None = -1
    const val TYPE_APPOINT = 1
    const val TYPE_RENT = 2
    const val TYPE_ASSET = 3
    /**
     * TYPE_MARKET has the same value 0 as TYPE_Mall, so a comparison against either one matches
     * both.
     */
    const val TYPE_MARKET = 0
    const val TYPE_POINT = 5
    const val TYPE_upgrade = 10

    //提现类型
    const val MTYPE_ASSET_SELL =1
    const val MTYPE_ASSET_BUY =2

    /*RunningType 1.钱包，2积分，3消费，4出售，5快乐券,6快乐 权益，7快乐定金，8快乐可用*/
    const val RUNNING_TYPE_WALLET = 1
    const val RUNNING_TYPE_POINT = 2
    const val RUNNING_TYPE_CONSUME = 3
    const val RUNNING_TYPE_ASSET = 4
    const val RUNNING_TYPE_HAPPY_TICKET = 5
    const val RUNNING_TYPE_HAPPY_equity = 6
    const val RUNNING_TYPE_HAPPY_fixed = 7
    const val RUNNING_TYPE_HAPPY_available = 8


    /**
     * Paging starts at 1, not 0.
     */
    const val INIT_PAGE = 1

    object OrderType {
        /**
         * ORDER_TYPE_None is -2, not the -1 of TYPE_None, so the two "none" markers are not
         * interchangeable.
         */
        const val ORDER_TYPE_None = -2
        const val ORDER_TYPE_MARKET = 0
        const val ORDER_TYPE_APPOINT = 1
        const val ORDER_TYPE_RENT = 2
        const val ORDER_TYPE_ASSET = 3
        const val ORDER_TYPE_HAPPY = 4
        const val ORDER_TYPE_HOTEL = 5
        const val ORDER_TYPE_KTV = 6
        const val ORDER_TYPE_CINEMA = 7
        const val ORDER_TYPE_HEALTHY = 8
        const val ORDER_TYPE_OFFLINE = 9
    }

}
