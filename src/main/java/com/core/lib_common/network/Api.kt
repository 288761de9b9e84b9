/*
 * Declares the Retrofit service that turns each backend action into a suspend call. Every route
 * targets the same PHP script and differs only in the r query value fixed in its annotation; a few
 * routes add more fixed query flags. Inputs travel as a whole map of form fields, as single named
 * form fields, as one query parameter, or as one multipart part. Each call suspends until the HTTP
 * exchange ends and returns a Retrofit Response around a typed body, so callers check the status
 * before reading the body. The interface keeps no state and enforces no call order: sequences such
 * as checking stock before paying are up to callers.
 */
package com.core.lib_common.network

import com.core.lib_common.data.AccountRunningResp
import com.core.lib_common.data.AddressAddResp
import com.core.lib_common.data.AddressResp
import com.core.lib_common.data.AntiepidemicResponse
import com.core.lib_common.data.AppNavSettingResp
import com.core.lib_common.data.ApplicationDrawbackRespData
import com.core.lib_common.data.AppointNumResp
import com.core.lib_common.data.AppointQrResp
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.CinemaDetailResp
import com.core.lib_common.data.CinemaListResp
import com.core.lib_common.data.CinemaMoviesResp
import com.core.lib_common.data.CityResp
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.CouponResponse
import com.core.lib_common.data.CreditOrderPerDetResp
import com.core.lib_common.data.CreditOrderPerResp
import com.core.lib_common.data.CreditPayResp
import com.core.lib_common.data.EventResponse
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.data.HealthyDetailResp
import com.core.lib_common.data.HealthyListResp
import com.core.lib_common.data.HotelDetailResp
import com.core.lib_common.data.HotelListResp
import com.core.lib_common.data.HotelRoomDetailResp
import com.core.lib_common.data.HotelRoomListResp
import com.core.lib_common.data.IntelgralExchangeListResp
import com.core.lib_common.data.IntelgralMarketListResp
import com.core.lib_common.data.KTVDetailResp
import com.core.lib_common.data.KtvListResp
import com.core.lib_common.data.LevelListResponse
import com.core.lib_common.data.LoginResponse
import com.core.lib_common.data.LogoutAccountRespData
import com.core.lib_common.data.MarketAddShoppingCartData
import com.core.lib_common.data.MarketGoodsSpecificateData
import com.core.lib_common.data.MarketMainListResp
import com.core.lib_common.data.MarketOrderCreateData
import com.core.lib_common.data.MarknetNewItemData
import com.core.lib_common.data.MyCollectionResponse
import com.core.lib_common.data.MyQrCodeResponse
import com.core.lib_common.data.OrderDetailAftResp
import com.core.lib_common.data.OrderDetailInfoResp
import com.core.lib_common.data.OrderHotelListData
import com.core.lib_common.data.OrderListResp
import com.core.lib_common.data.OrderLogisticsRespData
import com.core.lib_common.data.PayNewOrderResp
import com.core.lib_common.data.PayOrderResp
import com.core.lib_common.data.PayOrderSubmitResp
import com.core.lib_common.data.PointMarketListResp
import com.core.lib_common.data.PointMarketMainResp
import com.core.lib_common.data.RentDetailResp
import com.core.lib_common.data.RentListResp
import com.core.lib_common.data.RentListTabResp
import com.core.lib_common.data.ReplacementCenterRespData
import com.core.lib_common.data.RichWebDetailResp
import com.core.lib_common.data.ScenicDetailResp
import com.core.lib_common.data.ScenicListResponse
import com.core.lib_common.data.SearchUserRespData
import com.core.lib_common.data.SettingClientInfoResp
import com.core.lib_common.data.SettingMangerRespData
import com.core.lib_common.data.ShopDetailResp
import com.core.lib_common.data.ShoppingCartResp
import com.core.lib_common.data.StoreDetailListResp
import com.core.lib_common.data.StoreDetailResp
import com.core.lib_common.data.SubmitOrderResp
import com.core.lib_common.data.TeamDownListRespData
import com.core.lib_common.data.UploadFileData
import com.core.lib_common.data.UserBiz
import com.core.net.BaseData

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import unnamed.OrderDetailPreResp

interface Api {
    /**
     * Both i and r sit in the annotation's query string, so every endpoint must keep them;
     * changing r selects a different server action while the script path stays the same. With no
     * parameters, this GET sends only those two fixed values and has no request body. A null body
     * on a successful reply leaves the caller without a CityResp, so callers must handle that case
     * as well as a failed status.
     */
    @GET("ewei_shopv2_api.php?i=1&r=scenic.scenicspot.get_citys")
    suspend fun getCity(): Response<CityResp>

    //===============================LOGIN
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=account.login")
    suspend fun accountLogin(@FieldMap params: Map<String, String>): Response<LoginResponse>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=account.codeLogin")
    suspend fun doLogin(@FieldMap params: Map<String, String?>): Response<LoginResponse>

    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=account.verifycode")
    suspend fun getLoginVerify(@FieldMap params: Map<String, String?>): Response<String>

    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=account.checkmobile")
    suspend fun checkmobile(@FieldMap params: Map<String, String>): Response<Any>

    //=========================================My Api
    /**
     * 我的等级
     */
    @GET("ewei_shopv2_api.php?i=1&r=scenic.user.get_level_list")
    suspend fun getLevelList(): Response<LevelListResponse>

    /**
     * The route and the method name differ. The request asks for scenic.user.get_questions, and
     * the reply is decoded as AntiepidemicResponse, so searching for the route string will not
     * turn up this method name. Being a GET, it takes no form body.
     */
    @GET("ewei_shopv2_api.php?i=1&r=scenic.user.get_questions")
    suspend fun getAntiepidemic(): Response<AntiepidemicResponse>

    /**
     * 我的优惠券
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=sale.coupon.my.getlist&comefrom=wxapp")
    suspend fun getMyCoupon(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<CouponResponse>

    /**
     * 我的收藏
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=member.favorite.get_list_date&comefrom=wxapp")
    suspend fun getMyCollection(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<MyCollectionResponse>

    /**
     * 我的足迹
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=member.history.get_list_date&comefrom=wxapp")
    suspend fun getMyFavorite(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<MyCollectionResponse>

    /**
     * As with every method here, a non-2xx reply does not throw: body() returns null and
     * errorBody() holds the raw payload. A connection or I/O failure is thrown from the suspend
     * call as an IOException, and a payload the converter cannot read throws from the call too.
     * Cancelling the calling coroutine cancels the underlying HTTP call.
     */
    @GET("ewei_shopv2_api.php?i=1&r=scenic.user.qrcode")
    suspend fun getMyQrCode(): Response<MyQrCodeResponse>

    /**
     * 我的活动
     */
    @GET("ewei_shopv2_api.php?i=1&r=scenic.activity.get_log_list")
    suspend fun getMyEvents(): Response<EventResponse>

    /**
     * 积分兑换记录
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=creditshop.log.getlist")
    suspend fun creditshopLogList(@FieldMap params: Map<String, String>): Response<IntelgralExchangeListResp>

    /**
     * 积分兑换记录详情
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=creditshop.log.detail")
    suspend fun getPointOrderDetail(@Field("id") id: String?): Response<CreditOrderPerDetResp>

    /**
     * 积分明细
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=creditshop.creditlog.getlist")
    suspend fun creditshopCreditlogList(@FieldMap params: Map<String, String>): Response<IntelgralMarketListResp>

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.get_info")
    suspend fun getUserBiz(@Field("openid") openid: String?): Response<UserBiz>

    /**
     * 获取APP首页 导航下边的 子导航
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.getSet")
    suspend fun getAppNavSetting(@FieldMap params: Map<String, String>): Response<AppNavSettingResp>

    //========================================商家、商铺Api

    /**
     * 获取商家详情
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.merchant.get_info")
    suspend fun getShopDetail(@Field("code") code: String?): Response<ShopDetailResp>

    //=========================================Market Api
    /**
     * 主天街 列表数据
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=goods.get_list")
    suspend fun goodsGetList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<MarketMainListResp>

    /**
     * 主天街 列表数据
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=diypage&id=1")
    suspend fun goodsDiypageGetList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<MarknetNewItemData>

    //========================================商品Api
    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=goods.get_detail&comefrom=wxapp")
    suspend fun getGoodsDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<GoodsDetailResp>

    /**
     * 商品详情 获取选择商品属性数据等
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=goods.get_picker")
    suspend fun getGoodsGetPicKer(@Field("id") id: String?): Response<MarketGoodsSpecificateData>

    /**
     * 收藏、取消收藏
     */
    @FormUrlEncoded
    @POST(" ewei_shopv2_api.php?i=1&r=member.favorite.toggle")
    suspend fun memberFavoriteToggle(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<CollectionRespData>

    ////========================================商家、商铺Api
    /**
     * 获取商家详情
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=changce.merch.get_detail")
    suspend fun changceMerchGetGetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<StoreDetailResp>

    /**
     * 这个接口用于获取商家详情部分的商品列表的
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=changce.merch.goods_list")
    suspend fun changceMerchGoodsList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<StoreDetailListResp>

    ////================================你的礼品中心界面
    /**
     * 你的礼品中心替换中心替换中心的接口
     */
    @FormUrlEncoded
    @POST(" ewei_shopv2_api.php?i=1&r=goods.get_list")
    suspend fun replacementCenter(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<ReplacementCenterRespData>

    ////======================================查询团队下级列表
    /**
     * ========================================查询团队下级列表
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=commission.down.get_list")
    suspend fun getDownList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<TeamDownListRespData>

    ///======================================在商品中的添加到购物车
    /**
     * 在商品中的添加到购物车
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=member.cart.add")
    suspend fun memberCartAdd(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<MarketAddShoppingCartData>

    ///======================================在商品中的添加到立即购买
    /**
     * 在商品中的添加到立即购买
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.create")
    suspend fun orderCreate(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<MarketOrderCreateData>

    //===============================购物车模块Api
    /**
     * 获取购物车数据
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=member.cart.get_cart")
    suspend fun memberGetCart(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<ShoppingCartResp>

    /**
     * 在购物车的商品列表 选择商品商家的选择以及整个的选择 更新数量的 选择切换
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=member.cart.select")
    suspend fun cartSelect(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    /**
     * 在购物车的商品列表 更新商品数量
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=member.cart.update")
    suspend fun memberCartupdate(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    /**
     * 购物车 确认订单
     */
    @GET("ewei_shopv2_api.php?i=1&r=order.create")
    suspend fun cartConfirm(): Response<MarketOrderCreateData>

    ///=================================订单列表页面的接口 order/get_list
    /**
     * 在订单列表页面 首先是根据状态值查询返回
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.get_list")
    suspend fun getOrderList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<OrderListResp>

    /**
     * 在订单列表页面 首先是获取物流信息
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.express")
    suspend fun orderExpress(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<OrderLogisticsRespData>

    /**
     * 在订单列表页面 申请售后的接口
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.refund")
    suspend fun orderRefund(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<ApplicationDrawbackRespData>

    /**
     * 在订单列表页面 提交申请售后的接口
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.refund.submit")
    suspend fun orderRefundSubmit(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<BaseData>

    //=========================== ========================================================积分模块========================================================

    /**
     * 获取到积分列表
     */
    @POST("ewei_shopv2_api.php?i=1&r=creditshop.index")
    suspend fun getPointMarket(): Response<PointMarketMainResp>

    /**
     * 获取到积分详情
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=creditshop.detail")
    suspend fun getPointGoodsDetail(@FieldMap params: Map<String, String>): Response<GoodsDetailResp>

    /**
     * 积分模块的搜索
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=creditshop.lists.getlist")
    suspend fun pointmarketSearch(@FieldMap params: Map<String, String>): Response<PointMarketListResp>
    //=====================================================================================================================================
    /**
     * 确认兑换
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=creditshop.detail.pay")
    suspend fun payCredit(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<CreditPayResp>

    /**
     * 积分商品的生成订单
     */
    @GET("ewei_shopv2_api.php?i=1&r=creditshop.create")
    suspend fun createPointOrder(@Query("id") id: String?): Response<CreditOrderPerResp>
    //=====================================================================================================================================

    //===========================以下关于支付、提交订单界面的接口
    /**
     * 支付前检查库存
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.pay.checkstock")
    suspend fun payCheckOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseData>

    /**
     * 获取支付地址信息
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.pay")
    suspend fun payOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<PayOrderResp>

    /**
     *提交订单处理完成
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.pay.complete")
    suspend fun payOrderFin(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<PayOrderSubmitResp>

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.pay")
    suspend fun payNewOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<PayNewOrderResp>

    //==============================================协议、订单列表、订单详情
    /**
     * 协议页面数据
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=diypage")
    suspend fun agreementDiypage(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<SettingMangerRespData>

    /**
     * 酒店订单列表
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.get_list")
    suspend fun getHotelOrderList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<OrderHotelListData>

    /**
     *获取订单详情（不产生）
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.detail&selectDate=undefined")
    suspend fun getOrderStatus(@Field("id") id: String?): Response<OrderDetailAftResp>

    //-----------------------------------------个人信息模块相关-----------------------------------------
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.setClientId")
    suspend fun setClientId(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<SettingClientInfoResp>

    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.logout")
    suspend fun setLogoutAccount(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<LogoutAccountRespData>
    //----------------------------------------转账记录----------------------------------------------
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.searchUser")
    suspend fun setSearchUser(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<SearchUserRespData>

    /**
     * This shares the scenic.user prefix with setSearchUser and checkAgent, but the interface does
     * not link the three. Any lookup-then-transfer sequence therefore has to be arranged by the
     * caller. The reply is typed Any, unlike checkAgent's BaseData, so only the HTTP status and
     * the untyped converter result are available.
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.transfer")
    suspend fun setTransfer(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<Any>

    /**
     * Returns the shared BaseData type rather than a class specific to its route. Seven other
     * calls here do the same: orderRefundSubmit, payCheckOrder, uploadUserVerify, exchangeTicket,
     * exchangeHLD, sellTicket and sellHLD. What the reply holds is defined by BaseData, not by
     * anything in this interface.
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.checkAgent")
    suspend fun checkAgent(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseData>

    //------------------------------------------积分流水---------------------------------------------
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.transaction_details")
    suspend fun getAccountRunningDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<AccountRunningResp>



    //============================个人地址

    /**
     *  地址列表
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=member.address.get_list")
    suspend fun getAddressList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<AddressResp>

    //上传文件
    @Multipart
    @POST("ewei_shopv2_api.php?i=1&r=util.uploader.upload&file=file")
    suspend fun upload(
        @Part parts: MultipartBody.Part?
    ): Response<UploadFileData>

    //这个是添加 修改地址
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=member.address.submit")
    suspend fun addAddress(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<AddressAddResp>

    @POST("ewei_shopv2_api.php?i=1&r=scenic.scenicspot.get_list")
    @FormUrlEncoded
    suspend fun getScenicList(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<ScenicListResponse>

    /**
     * This route is separate from getScenicList, under the same scenic.scenicspot prefix as
     * getCity and getAppointNum. A screen needing both the list entry and the detail must make two
     * requests. As in getScenicList, the non-null value type keeps null entries out of the form.
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.scenicspot.get_info")
    @FormUrlEncoded
    suspend fun getScenicDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<ScenicDetailResp>

    /**
     * Fetches rich text for the same scenic spot as a separate call from getScenicDetail. It is
     * decoded into RichWebDetailResp rather than ScenicDetailResp, so a screen showing both pieces
     * waits on two independent replies. Either reply may fail on its own, and it may arrive in
     * either order.
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.scenicspot.get_rich_text")
    @FormUrlEncoded
    suspend fun getRichScenicTextDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<RichWebDetailResp>

    /*预约列表数据*/
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.activity.get_list")
    suspend fun getScenicEvents(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<EventResponse>

    //预约景区中的 剩余人数
    @POST("ewei_shopv2_api.php?i=1&r=scenic.scenicspot.get_reserve_num")
    @FormUrlEncoded
    suspend fun getAppointNum(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<AppointNumResp>

    //预约景区中的 二维码
    @POST("ewei_shopv2_api.php?i=1&r=scenic.order.reserve_qrcode")
    @FormUrlEncoded
    suspend fun getAppointQr(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<AppointQrResp>

    //预约景区中的 提交预约
    @POST("ewei_shopv2_api.php?i=1&r=scenic.order.create")
    @FormUrlEncoded
    suspend fun doAppoint(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<AppointResp>

    /*查询租赁信息类型*/
    @GET("ewei_shopv2_api.php?i=1&r=scenic.lease.getTypes")
    suspend fun getRentListTab(): Response<RentListTabResp>

    /*查询租赁信息列表*/
    @POST("ewei_shopv2_api.php?i=1&r=scenic.lease.get_list")
    @FormUrlEncoded
    suspend fun getRentList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<RentListResp>

    /*租赁认证接口*/
    @POST("ewei_shopv2_api.php?i=1&r=scenic.lease.verified")
    @FormUrlEncoded
    suspend fun userVerify(@FieldMap params: Map<String, String>): Response<String>

    /*租赁认证接口-上传数据*/
    @POST("ewei_shopv2_api.php?i=1&r=scenic.lease.verified")
    @FormUrlEncoded
    suspend fun uploadUserVerify(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<BaseData>

    //查询租赁信息详情
    @POST("ewei_shopv2_api.php?i=1&r=scenic.lease.get_info")
    @FormUrlEncoded
    suspend fun getRentDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<RentDetailResp>

    //提交预约信息
    @POST("ewei_shopv2_api.php?i=1&r=order.create&selectDate=undefined&total=1&atype=1")
    @FormUrlEncoded
    suspend fun createOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<OrderDetailPreResp>

    //数字人民币 兑换优惠券
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.exchange_coupon")
    @FormUrlEncoded
    suspend fun exchangeTicket(@Field("price") price: String): Response<BaseData>

    //数字人民币 兑换资产
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.exchange_assets")
    @FormUrlEncoded
    suspend fun exchangeHLD(@Field("price") price: String): Response<BaseData>

    //数字人民币 出售优惠券
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.sell_coupon")
    @FormUrlEncoded
    suspend fun sellTicket(@Field("price") price: String): Response<BaseData>

    //数字人民币 出售资产
    @POST("ewei_shopv2_api.php?i=1&r=scenic.user.sell_assets")
    @FormUrlEncoded
    suspend fun sellHLD(@Field("price") price: String): Response<BaseData>

    /*查询预定列表基本信息*/
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.cinema.get_cinema_list")
    suspend fun getCinemaList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<CinemaListResp>

    /*查询详情基本信息*/
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.cinema.get_info")
    suspend fun getCinemaDetail(@Field("id") id: String): Response<CinemaDetailResp>

    /*查询详情基本信息-影片*/
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.cinema.get_movie_hall_list")
    suspend fun getCinemaMoviesList(
        @Field("cmid") cmid: String,
        @Field("date") date: String
    ): Response<CinemaMoviesResp>


    /**
     * 景区商品分类上拉下拉列表
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.wellness.get_list")
    @FormUrlEncoded
    suspend fun getHealthyList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<HealthyListResp>

    /**
     * 景区商品分类上拉下拉列表-详情
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.wellness.get_info")
    @FormUrlEncoded
    suspend fun getHealthyDetail(@Field("id") id: String): Response<HealthyDetailResp>

    /**
     * 景区消费基础接口-酒店
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.hotel.get_hotel_list")
    @FormUrlEncoded
    suspend fun getHotelList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<HotelListResp>

    /**
     * 景区消费基础接口-酒店详情
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.hotel.get_hotel_info")
    @FormUrlEncoded
    suspend fun getHotelDetail(@Field("id") id: String): Response<HotelDetailResp>

    /**
     * 景区消费基础接口-酒店房间列表
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.hotel.get_room_list")
    @FormUrlEncoded
    suspend fun getHotelRoomList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<HotelRoomListResp>

    /**
     * 景区消费基础接口-酒店房间详情
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.hotel.get_room_info")
    @FormUrlEncoded
    suspend fun getHotelRoomDetail(@Field("id") id: String): Response<HotelRoomDetailResp>

    /**
     * 景区消费基础接口-KTV列表
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.ktv.get_list")
    @FormUrlEncoded
    suspend fun getKtvList(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<KtvListResp>

    /**
     * 景区消费基础接口-KTV详情
     */
    @POST("ewei_shopv2_api.php?i=1&r=scenic.ktv.get_info")
    @FormUrlEncoded
    suspend fun getKTVDetail(@Field("id") id: String): Response<KTVDetailResp>

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.create.submit")
    suspend fun submitOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<SubmitOrderResp>

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=scenic.order.get_order_info")
    suspend fun getOrderDetail(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<OrderDetailInfoResp>

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("ewei_shopv2_api.php?i=1&r=order.op.cancel")
    suspend fun cancelOrder(@Field("id") id: String?): Response<Any>
}
