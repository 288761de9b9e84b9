/*
 * Checks an order before payment and emits the response body once as a plain BaseData through a
 * cold Flow. It follows the same order as the other flows: the connectivity check, then the
 * payCheckOrder call, the 2xx status check and the BaseData error check. Any of these steps can
 * end the flow with an ApiException before anything is emitted.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun MarketRepo.payCheckOrder(
    params: HashMap<String, Any>
): Flow<BaseData> = flow {
    // This code runs only when the flow is collected, not when payCheckOrder is called.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(
            1008, "当前没有开启网络"
        )
    }
    val response = try {
        retrofitManager.create(Api::class.java).payCheckOrder(params)
    } catch (ex: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // Range 200 until 300 means 200..299 inclusive. Anything else throws with the HTTP code.
        if (response.code() in 200 until 300) {
            //响应成功
            if (response.body() is BaseData) {
                val baseData = response.body() as BaseData
                // A body whose error is 0 continues. A body with a null error throws code -1, and
                // its message falls back to an empty string when that is also null.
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
    // The body is cast to BaseData before emitting. If the body is null, the cast throws instead
    // of emitting.
    emit(baseData as BaseData)
}
