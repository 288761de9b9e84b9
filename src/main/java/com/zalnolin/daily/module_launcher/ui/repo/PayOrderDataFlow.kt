/*
 * Checks connectivity, calls the pay-order endpoint and emits the response body to the collector,
 * or throws an ApiException instead. The steps run in order: no connection throws code 1008 before
 * any request, an IOException from the call becomes code 1002 with ErrorMapper's text for 1000,
 * then the HTTP status and the body's error field are checked. A collector therefore gets one
 * value, possibly null, or the exception.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.PayOrderResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun MarketRepo.payOrderDataFlow(
    params: java.util.HashMap<String, Any>,
    emit: FlowCollector<PayOrderResp?>,
) {
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }

    val response = try {
        retrofitManager.create(Api::class.java).payOrder(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        val code = response.code()

        // Statuses 200 through 299 inclusive pass, so a 3xx or a 400 throws here.
        if (code !in 200..299) {
            throw ApiException(response.code(), response.message() ?: "")
        }
        response.body()?.let {
            // Only an error field of exactly 0 passes: a null error throws with code -1, and an
            // error of 5 throws ApiException(5, message).
            if (it is BaseData && (it.error == null || it.error != 0)) {
                throw ApiException(it.error ?: -1, it.message ?: "")
            }
        }
    } catch (e: IOException) {
        val errorString = ErrorMapper().getErrorString(1000)
        throw ApiException(1002, errorString)
    }

    response.body()?.let {
        if (it is BaseData && (it.error == null || it.error != 0)) {
            ToastUtils.showToast(
                if (!TextUtils.isEmpty(it.message.toString()))
                    it.message.toString()
                else
                    "网络请求失败"
            )
        }
    }

    return emit.emit(response.body() as PayOrderResp?)
}
