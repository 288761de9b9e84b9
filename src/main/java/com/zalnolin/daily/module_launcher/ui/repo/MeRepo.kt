/*
 * Sends requests for the user's collections, coupons, orders, identity check, ticket and HLD
 * trades, account records, addresses, refunds, uploads and transfers through the shared Api
 * interface. Each method gives dealDataFlow a lambda that creates the Api service from
 * retrofitManager and calls one endpoint, then returns the Flow that dealDataFlow produces. Most
 * methods first copy their arguments into a string-keyed map as text. Several methods leave out
 * null or empty optional arguments, and every method that takes a page argument always sends it.
 * The class declares no state of its own, and getUserBiz is the only method that reads
 * SettingManager.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import com.core.lib_common.Constants
import com.core.lib_common.SettingManager
import com.core.lib_common.data.AccountRunningResp
import com.core.lib_common.data.AddressAddResp
import com.core.lib_common.data.AddressResp
import com.core.lib_common.data.ApplicationDrawbackRespData
import com.core.lib_common.data.CouponResponse
import com.core.lib_common.data.EventResponse
import com.core.lib_common.data.LogoutAccountRespData
import com.core.lib_common.data.MyCollectionResponse
import com.core.lib_common.data.MyQrCodeResponse
import com.core.lib_common.data.OrderHotelListData
import com.core.lib_common.data.OrderListResp
import com.core.lib_common.data.OrderLogisticsRespData
import com.core.lib_common.data.ReplacementCenterRespData
import com.core.lib_common.data.SearchUserRespData
import com.core.lib_common.data.SettingMangerRespData
import com.core.lib_common.data.TeamDownListRespData
import com.core.lib_common.data.UploadFileData
import com.core.lib_common.data.UserBiz
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.BaseDataRepository
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class MeRepo : BaseDataRepository() {

    suspend fun getUserBiz(): Flow<UserBiz> {
        // The openid is read once, when the method is called, not when the Flow is collected. A
        // missing userData gives a null openid, and that null is passed to the endpoint unchanged.
        val openid = SettingManager.getInstance().userData?.openid
        return dealDataFlow { retrofitManager.create(Api::class.java).getUserBiz(openid) }
    }

    /**
     * 我的收藏
     */
    suspend fun getCollection(page: Int, type: Int): Flow<MyCollectionResponse> {
        // Both numbers are sent as text, so getCollection(2, 1) sends {"page":"2","type":"1"}.
        val paramsMap = HashMap<String, String>()
        paramsMap["page"] = page.toString()
        paramsMap["type"] = type.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).getMyCollection(paramsMap) }
    }

    /**
     * 收藏夹
     */
    suspend fun getFavorite(page: Int, type: Int): Flow<MyCollectionResponse> {
        // Builds the same map as getCollection but calls the getMyFavorite endpoint.
        val paramsMap = HashMap<String, String>()
        paramsMap["page"] = page.toString()
        paramsMap["type"] = type.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).getMyFavorite(paramsMap) }
    }

    /**
     * 我的优惠券
     */
    suspend fun getMyCoupon(cate: String?, page: Int): Flow<CouponResponse> {
        val paramsMap = HashMap<String, String>()
        // A null or empty cate leaves the key out, so getMyCoupon("", 1) sends only {"page":"1"}.
        cate?.let { if (it.isNotEmpty()) paramsMap["cate"] = it }
        paramsMap["page"] = page.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).getMyCoupon(paramsMap) }
    }

    /**
     * 赛事列表
     */
    suspend fun getMyEvents(): Flow<EventResponse> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getMyEvents() }
    }

    /**
     * 获取二维码
     */
    suspend fun getMyQrCode(): Flow<MyQrCodeResponse> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getMyQrCode() }
    }

    /**
     * 订单列表
     */
    suspend fun getOrderList(
        mtype: Int?,
        type: Int?,
        status: Int?,
        page: Int = 0,
    ): Flow<OrderListResp> {
        // Each null filter is left out, but page is always sent. For example, getOrderList(null,
        // 1, null) sends {"type":"1","page":"0"}.
        val paramsMap = HashMap<String, String>()
        mtype?.let { paramsMap["mtype"] = it.toString() }
        type?.let { paramsMap["type"] = it.toString() }
        status?.let { paramsMap["status"] = it.toString() }
        paramsMap["page"] = page.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).getOrderList(paramsMap) }
    }

    /**
     * 获取酒店订单列表
     */
    suspend fun getHotelOrderList(
        mtype: Int?,
        type: Int?,
        status: Int?,
        page: Int = 0,
    ): Flow<OrderHotelListData> {
        // Builds the same filter map as getOrderList, but calls the hotel endpoint and yields
        // OrderHotelListData. Its page also defaults to 0 rather than Constants.INIT_PAGE.
        val paramsMap = HashMap<String, String>()
        mtype?.let { paramsMap["mtype"] = it.toString() }
        type?.let { paramsMap["type"] = it.toString() }
        status?.let { paramsMap["status"] = it.toString() }
        paramsMap["page"] = page.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).getHotelOrderList(paramsMap) }
    }

    /**
     * 实名认证
     */
    suspend fun uploadUserVerify(
        front: String?,
        back: String?,
        card: String?,
        name: String?,
    ): Flow<BaseData> {
        // The front image value goes under card_just and the back image value goes under
        // card_anti.
        val paramsMap = HashMap<String, String>()
        paramsMap["card_just"] = front.toString()
        paramsMap["card_anti"] = back.toString()
        paramsMap["card"] = card.toString()
        paramsMap["name"] = name.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).uploadUserVerify(paramsMap) }
    }

    /**
     * 卖票
     */
    suspend fun sellTicket(price: String): Flow<BaseData> =
        dealDataFlow { retrofitManager.create(Api::class.java).sellTicket(price) }

    /**
     * 卖 HLD
     */
    suspend fun sellHLD(price: String): Flow<BaseData> =
        dealDataFlow { retrofitManager.create(Api::class.java).sellHLD(price) }

    /**
     * 兑换票
     */
    suspend fun exchangeTicket(price: String): Flow<BaseData> =
        dealDataFlow { retrofitManager.create(Api::class.java).exchangeTicket(price) }

    /**
     * 兑换 HLD
     */
    suspend fun exchangeHLD(price: String): Flow<BaseData> =
        dealDataFlow { retrofitManager.create(Api::class.java).exchangeHLD(price) }

    /**
     * (金额）流水
     */
    suspend fun getAccountRunningDetail(
        date: String,
        type: Int,
        page: Int = Constants.INIT_PAGE
    ): Flow<AccountRunningResp> {
        // The date string is passed through without any formatting or checks. The page defaults to
        // Constants.INIT_PAGE.
        val paramsMap = HashMap<String, String>()
        paramsMap["date"] = date
        paramsMap["type"] = type.toString()
        paramsMap["page"] = page.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).getAccountRunningDetail(paramsMap) }
    }

    /**
     * 地址列表
     */
    suspend fun getAddressList(page: Int = Constants.INIT_PAGE): Flow<AddressResp> {
        val paramsMap = HashMap<String, String>()
        paramsMap["page"] = page.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).getAddressList(paramsMap) }
    }

    /**
     * 添加地址
     */
    suspend fun addAddress(
        realname: String,
        mobile: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isdefault: Boolean = false,
        id: String? = null
    ): Flow<AddressAddResp> {
        // The map's value type is Any, so isdefault stays a Boolean instead of being turned into
        // text like the other values.
        val paramsMap = HashMap<String, Any>()
        paramsMap["realname"] = realname
        paramsMap["mobile"] = mobile
        paramsMap["province"] = province
        paramsMap["city"] = city
        paramsMap["area"] = area
        paramsMap["address"] = address
        paramsMap["isdefault"] = isdefault
        // The id key is present only when a non-null id is given. The same endpoint gets the call
        // with or without it.
        if (id != null) paramsMap["id"] = id
        return dealDataFlow {
            retrofitManager.create(Api::class.java).addAddress(paramsMap)
        }
    }

    /**
     * 更换中心
     */
    suspend fun replacementCenter(
        page: Int = Constants.INIT_PAGE,
        cate: String,
        keywords: String?
    ): Flow<ReplacementCenterRespData> {
        val paramsMap = HashMap<String, String>()
        paramsMap["page"] = page.toString()
        paramsMap["cate"] = cate
        // Keywords are left out when they are null or empty. The isNullOrEmpty check also
        // smart-casts keywords to String for the assignment.
        if (!keywords.isNullOrEmpty()) {
            paramsMap["keywords"] = keywords
        }
        return dealDataFlow {
            retrofitManager.create(Api::class.java).replacementCenter(paramsMap)
        }
    }

    /**
     * 上传图片
     */
    suspend fun uploadFile(path: String): Flow<UploadFileData> {
        // The path is not checked here. Whether the file exists only matters once the request body
        // is read.
        val file = File(path)
        // Every file is labelled image/jpeg, whatever its extension. "image/jpeg" parses to a
        // valid type, so toMediaTypeOrNull returns non-null here.
        val requestFile: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        // The part is sent under the form field "file" with the file's own name, so "/x/a.png" is
        // sent with the filename "a.png".
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        return dealDataFlow {
            retrofitManager.create(Api::class.java).upload(body)
        }
    }

    /**
     * 申请售后申请
     */
    suspend fun orderRefundSubmit(
        id: String,
        rtype: Int,
        reason: String,
        price: String,
        content: String,
        images: List<String>
    ): Flow<BaseData> {
        // images is sent as one comma-separated text. rtype is turned into a string.
        val paramsMap = HashMap<String, Any>()
        paramsMap["id"] = id
        paramsMap["rtype"] = rtype.toString()
        paramsMap["reason"] = reason
        paramsMap["price"] = price
        paramsMap["content"] = content
        // For example, images ["a.jpg","b.jpg"] are sent as "a.jpg,b.jpg".
        paramsMap["images"] = images.joinToString(",")
        return dealDataFlow { retrofitManager.create(Api::class.java).orderRefundSubmit(paramsMap) }
    }

    /**
     *  售后申请
     */
    suspend fun orderRefund(id: String): Flow<ApplicationDrawbackRespData> {
        // Only the order id is sent.
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = id
        return dealDataFlow {
            retrofitManager.create(Api::class.java).orderRefund(paramsMap)
        }
    }

    /**
     *  物流信息
     */
    suspend fun orderExpress(id: String): Flow<OrderLogisticsRespData> {
        // Only the order id is sent to fetch the logistics data.
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = id
        return dealDataFlow {
            retrofitManager.create(Api::class.java).orderExpress(paramsMap)
        }
    }

    /**
     *   协议
     */
    suspend fun agreementDiypage(id: String): Flow<SettingMangerRespData> {
        // The single id selects which page the endpoint returns as SettingMangerRespData.
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = id
        return dealDataFlow {
            retrofitManager.create(Api::class.java).agreementDiypage(paramsMap)
        }
    }

    /**
     *   注销账户
     */
    suspend fun logoutAccount(id: String): Flow<LogoutAccountRespData> {
        val paramsMap = HashMap<String, String>()
        // The argument named id is sent under the key "openid".
        paramsMap["openid"] = id
        return dealDataFlow {
            retrofitManager.create(Api::class.java).setLogoutAccount(paramsMap)
        }
    }

    /**
     *   搜索转赠用户
     */
    suspend fun searchUser(id: String, openId: String): Flow<SearchUserRespData> {
        val paramsMap = HashMap<String, String>()
        // The first argument, id, is sent as userId and the second, openId, as openid. Swapping
        // the arguments at the call site would send the wrong fields without any error.
        paramsMap["openid"] = openId
        paramsMap["userId"] = id
        return dealDataFlow {
            retrofitManager.create(Api::class.java).setSearchUser(paramsMap)
        }
    }

    /**
     *   转赠
     */
    suspend fun transferUser(id: String, openId: String, price: String): Flow<Any> {
        // Uses the same key mapping as searchUser, plus price. The Flow is typed Any, so callers
        // get no typed response.
        val paramsMap = HashMap<String, String>()
        paramsMap["openid"] = openId
        paramsMap["userId"] = id
        paramsMap["price"] = price
        return dealDataFlow {
            retrofitManager.create(Api::class.java).setTransfer(paramsMap)
        }
    }

    /**
     * 下级列表
     */
    suspend fun getDownList(params: HashMap<String, String>): Flow<TeamDownListRespData> =
        dealDataFlow { retrofitManager.create(Api::class.java).getDownList(params) }
}
