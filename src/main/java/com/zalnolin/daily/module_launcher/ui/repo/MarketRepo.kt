/*
 * Wraps the shop, cart, order, payment, points-order and merchant endpoints of Api as suspend
 * functions that return Flows. Most methods copy their arguments into a HashMap of request
 * parameters and hand dealDataFlow a lambda that creates the Api service and makes the call. A few
 * pass the id straight to Api instead of building a map. cancelOrder builds its own flow: it
 * checks connectivity, turns IO failures, HTTP status and the BaseData error field into
 * ApiException, and emits the raw body. The repository keeps no state of its own, so the order of
 * calls such as createOrder, submitOrder, payOrder and payCheckOrder is left to callers.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils

import com.core.lib_common.Constants
import com.core.lib_common.SettingManager
import com.core.lib_common.data.AppointResp
import com.core.lib_common.data.CollectionRespData
import com.core.lib_common.data.CreditOrderPerDetResp
import com.core.lib_common.data.CreditOrderPerResp
import com.core.lib_common.data.CreditPayResp
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.data.MarketAddShoppingCartData
import com.core.lib_common.data.MarketGoodsSpecificateData
import com.core.lib_common.data.MarketMainListResp
import com.core.lib_common.data.MarketOrderCreateData
import com.core.lib_common.data.MarknetNewItemData
import com.core.lib_common.data.OrderDetailAftResp
import com.core.lib_common.data.OrderDetailInfoResp
import com.core.lib_common.data.PayNewOrderResp
import com.core.lib_common.data.PayOrderResp
import com.core.lib_common.data.PayOrderSubmitResp
import com.core.lib_common.data.ShopDetailResp
import com.core.lib_common.data.ShoppingCartResp
import com.core.lib_common.data.StoreDetailListResp
import com.core.lib_common.data.StoreDetailResp
import com.core.lib_common.data.SubmitOrderResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.BaseDataRepository
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import unnamed.OrderDetailPreResp

/**
 * Has no fields. Each method creates the Api service again inside its lambda, so the request runs
 * only when that lambda is invoked.
 */
class MarketRepo : BaseDataRepository() {

    /**
     * A null id is still stored under "id" as a null map value, because every map here allows null
     * values.
     */
    suspend fun getGoodsDetail(id:String?): Flow<GoodsDetailResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        return dealDataFlow { retrofitManager.create(Api::class.java).getGoodsDetail(map) }
    }

    /**
     * isfavorite defaults to 1 and is sent as the text "1"; type is passed through unchanged.
     */
    suspend fun memberFavoriteToggle(id:String?,type:String?,isfavorite:Int = 1): Flow<CollectionRespData> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["type"] = type
        map["isfavorite"] = isfavorite.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).memberFavoriteToggle(map) }
    }

    /**
     * Gives id to Api directly rather than through a parameter map.
     */
    suspend fun getGoodsGetPicKer(id:String?): Flow<MarketGoodsSpecificateData> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getGoodsGetPicKer(id) }
    }

    /**
     * total is sent as decimal text, so 2 becomes "2"; optionid may be null.
     */
    suspend fun memberCartAdd(id:String?,optionid:String?,total:Int): Flow<MarketAddShoppingCartData> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["optionid"] = optionid
        map["total"] = total.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).memberCartAdd(map) }
    }

    /**
     * Sends the same three parameters as memberCartAdd, but to orderCreate instead of the cart
     * endpoint.
     */
    suspend fun shoporderCreate(id:String?,optionid:String?,total:Int): Flow<MarketOrderCreateData> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["optionid"] = optionid
        map["total"] = total.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).orderCreate(map) }
    }

    suspend fun createOrder(id:String?,total:Int,openId:String?): Flow<OrderDetailPreResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        // A total of 0 leaves the parameter out entirely, while 3 is sent as "3". openid is added
        // only when it is non-null.
        if (total!=0){
            map["total"] = total.toString()
        }
        if (openId != null){
            map["openid"] = openId
        }
        return dealDataFlow { retrofitManager.create(Api::class.java).createOrder(map) }
    }

    /**
     * Calls the same createOrder endpoint as the method above, but always sends total, even as
     * "0". It also sends optionid and addressid even when they are null.
     */
    suspend fun createOrderMall(id:String?,total:Int,optionid:String?,addressid:String?): Flow<OrderDetailPreResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["total"] = total.toString()
        map["optionid"] = optionid
        map["addressid"] = addressid
        return dealDataFlow { retrofitManager.create(Api::class.java).createOrder(map) }
    }

    suspend fun submitOrder(id:String?,goods:String?,addressid:String?,openId:String?): Flow<SubmitOrderResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["goods"] = goods
        map["addressid"] = addressid
        // The submit flag is fixed to the text "true". openid is stored even when it is null.
        map["submit"] = "true"
        map["openid"] = openId
        return dealDataFlow { retrofitManager.create(Api::class.java).submitOrder(map) }
    }

    suspend fun payOrder(id:String?): Flow<PayOrderResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        // The string template turns a null userData or openid into the literal text "null".
        // payCreditOrder instead stores the nullable value itself.
        map["openid"] = "${SettingManager.instance.userData?.openid}"
        // isApp is fixed to "1", the same value payNewOrder sends.
        map["isApp"] = "1"
        return dealDataFlow { retrofitManager.create(Api::class.java).payOrder(map) }
    }

    /**
     * Returns the plain BaseData wrapper, with no typed payload.
     */
    suspend fun payCheckOrder(id:String?): Flow<BaseData> {
        val map = HashMap<String, String?>()
        map["id"] = id
        return dealDataFlow { retrofitManager.create(Api::class.java).payCheckOrder(map) }
    }

    suspend fun payOrderFin(id:String?,type:String?): Flow<PayOrderSubmitResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["type"] = type
        return dealDataFlow { retrofitManager.create(Api::class.java).payOrderFin(map) }
    }

    suspend fun getOrderDetail(id:String?,type:String?): Flow<OrderDetailInfoResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["type"] = type
        return dealDataFlow { retrofitManager.create(Api::class.java).getOrderDetail(map) }
    }

    /**
     * page stays an Int in an Any? map. memberGetCart and changceMerchGoodsList convert their page
     * to a String instead.
     */
    suspend fun goodsDiypageGetList(page:Int = Constants.INIT_PAGE): Flow<MarknetNewItemData> {
        val map = HashMap<String, Any?>()
        map["page"] = page
        return dealDataFlow { retrofitManager.create(Api::class.java).goodsDiypageGetList(map) }
    }

    suspend fun goodsGetList(page:Int = Constants.INIT_PAGE): Flow<MarketMainListResp> {
        val map = HashMap<String, Any?>()
        map["page"] = page
        return dealDataFlow { retrofitManager.create(Api::class.java).goodsGetList(map) }
    }

    suspend fun getShopDetail(code:String?): Flow<ShopDetailResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getShopDetail(code) }
    }

    /**
     * page defaults to Constants.INIT_PAGE and is sent as text.
     */
    suspend fun memberGetCart(page:Int = Constants.INIT_PAGE): Flow<ShoppingCartResp> {
        val map = HashMap<String, String?>()
        map["page"] = page.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).memberGetCart(map) }
    }

    suspend fun cartSelect(select:Int,id:String?): Flow<Any?> {
        val map = HashMap<String, String?>()
        // Only exactly 1 sends "1". Any other value, for example 0, 2 or -1, sends "0".
        if (select == 1){
            map["select"] = "1"
        }else{
            map["select"] = "0"
        }
        map["id"] = id
        return dealDataFlow { retrofitManager.create(Api::class.java).cartSelect(map) }
    }

    /**
     * total arrives already as a String and is forwarded unchanged.
     */
    suspend fun memberCartupdate(optionid:String?,total:String?,id:String?): Flow<Any?> {
        val map = HashMap<String, String?>()
        map["optionid"] = optionid
        map["total"] = total
        map["id"] = id
        return dealDataFlow { retrofitManager.create(Api::class.java).memberCartupdate(map) }
    }

    /**
     * Takes no parameters; the request carries nothing from this class.
     */
    suspend fun cartConfirm(): Flow<MarketOrderCreateData> {
        return dealDataFlow { retrofitManager.create(Api::class.java).cartConfirm() }
    }

    suspend fun getOrderStatus(id:String?): Flow<OrderDetailAftResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getOrderStatus(id) }
    }

    suspend fun getPointOrderDetail(id:String?): Flow<CreditOrderPerDetResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).getPointOrderDetail(id) }
    }

    suspend fun cancelOrder(id:String?): Flow<Any?> {
        // Builds the flow by hand instead of using dealDataFlow. flowOn(ioDispatcher) runs this
        // whole block, including the network call, on that dispatcher.
        return flow {
            val api = retrofitManager.create(Api::class.java)
            // Connectivity is checked before any request is made. When offline, showToast(1008)
            // runs and then ApiException 1008 is thrown, so no request is sent.
            if (!networkConnectivity.isConnected()) {
                showToast(1008)
                val e = ApiException(
                    1008,
                    "当前没有开启网络"
                )
                throw e
            }
            // An IOException from the call becomes ApiException 1002, whose text is ErrorMapper's
            // message for 1000.
            val response = try {
                api.cancelOrder(id)
            } catch (e: IOException) {
                throw ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }
            try {

                // Status codes from 200 through 299 inclusive are accepted. Any other code throws
                // with the HTTP code and message, or an empty message.
                if (response.code() !in 200..299) {
                    throw ApiException(response.code(), response.message() ?: "")
                } else if (response.body() is BaseData) {
                    val bean = response.body() as BaseData?
                    if (bean!!.error == null || bean.error != 0) {
                        throw ApiException(bean.error ?: -1, bean.message ?: "")
                    }
                }
            } catch (e: IOException) {
                throw ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }
            if (response.body() is BaseData) {
                val baseData = response.body() as BaseData?
                if (baseData!!.error == null || baseData.error != 0) {
                    ToastUtils.showToast(
                        if (!TextUtils.isEmpty(baseData.message.toString())) {
                            baseData.message.toString()
                        } else {
                            "网络请求失败"
                        }
                    )
                }
            }
            // Emits the raw body as Any?, whatever its type, once every check above has passed.
            emit(response.body())
        }.flowOn(ioDispatcher)
    }

    /**
     * Passes id straight to Api; no openid or address is sent at this step.
     */
    suspend fun createPointOrder(id:String?): Flow<CreditOrderPerResp> {
        return dealDataFlow { retrofitManager.create(Api::class.java).createPointOrder(id) }
    }

    /**
     * paytype defaults to "credit" and num is sent as text, so 3 becomes "3". openid comes from
     * SettingManager and stays null when the user data is missing.
     */
    suspend fun payCreditOrder(id:String?,addressid:String?,paytype:String? = "credit",num:Int): Flow<CreditPayResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["openid"] = SettingManager.instance.userData?.openid
        map["addressid"] = addressid
        map["paytype"] = paytype
        map["num"] = num.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).payCredit(map) }
    }

    /**
     * type defaults to 9 and is sent as "9"; price is passed as the caller's text.
     */
    suspend fun doAppoint(code:String?,price:String?,type:Int = 9): Flow<AppointResp> {
        val map = HashMap<String, String?>()
        map["code"] = code
        map["price"] = price
        map["type"] = type.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).doAppoint(map) }
    }

    /**
     * Both id and page go out as strings, with page defaulting to Constants.INIT_PAGE.
     */
    suspend fun changceMerchGoodsList(id:String?,page:Int = Constants.INIT_PAGE): Flow<StoreDetailListResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["page"] = page.toString()
        return dealDataFlow { retrofitManager.create(Api::class.java).changceMerchGoodsList(map) }
    }

    /**
     * Sends only id, in a map, unlike the list call above, which also pages.
     */
    suspend fun changceMerchGetGetail(id:String?): Flow<StoreDetailResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        return dealDataFlow { retrofitManager.create(Api::class.java).changceMerchGetGetail(map) }
    }

    /**
     * openid comes from the caller here, whereas payOrder reads it from SettingManager. isApp is
     * fixed to "1".
     */
    suspend fun payNewOrder(id:String?,openId:String?): Flow<PayNewOrderResp> {
        val map = HashMap<String, String?>()
        map["id"] = id
        map["openid"] = openId
        map["isApp"] = "1"
        return dealDataFlow { retrofitManager.create(Api::class.java).payNewOrder(map) }
    }

    suspend fun checkAgent(account:String?,openId:String?): Flow<BaseData> {
        val map = HashMap<String, String?>()
        // The account argument is sent under the key "code", not "account".
        map["code"] = account
        map["openid"] = openId
        return dealDataFlow { retrofitManager.create(Api::class.java).checkAgent(map) }
    }
}
