/*
 * Fetches the member's shopping cart as a cold Flow that emits one ShoppingCartResp. The steps run
 * only when the flow is collected: connectivity check, the cart request, the HTTP status check,
 * then the BaseData error check. Each check that fails ends the flow with an ApiException, so
 * collectors see that type for these failures.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.ShoppingCartResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun MarketRepo.memberGetCart(
    params: HashMap<String, Any>
): Flow<ShoppingCartResp> = flow {
    // With no connection it shows the 1008 toast and throws ApiException 1008 with a fixed
    // message, so no request is sent.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(
            1008, "当前没有开启网络"
        )
    }
    val response = try {
        // A new Api instance is created from retrofitManager on each collection. An IOException
        // from the call becomes ApiException 1002 with the mapper's text for 1000.
        retrofitManager.create(Api::class.java).memberGetCart(params)
    } catch (ex: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // until excludes 300, so statuses 200 to 299 count as success. 300 and above throw with
        // the HTTP status.
        if (response.code() in 200 until 300) {
            //响应成功
            if (response.body() is BaseData) {
                val baseData = response.body() as BaseData
                // Only error == 0 passes. For example, error 5 throws ApiException(5, message),
                // and a null error throws with code -1.
                if (baseData.error == null || baseData.error != 0) {
                    throw ApiException(
                        baseData.error ?: -1, baseData.message ?: ""
                    )
                }
            }
        } else {
            //响应不成功
            throw ApiException(
                response.code(),
                response.message() ?: ""
            )
        }
    } catch (ex: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }

    val baseData = response.body()
    if (baseData is BaseData) {
        if (baseData.error == null || baseData.error != 0) {
            ToastUtils.showToast(
                if (!TextUtils.isEmpty(baseData.message.toString())) baseData.message.toString() else "网络请求失败"
            )
        }
    }
    // A null body passes the checks above, so it throws here with the HTTP status instead of
    // emitting.
    emit(baseData ?: throw ApiException(response.code(), response.message() ?: ""))
}
