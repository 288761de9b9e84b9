/*
 * Submits an order through submitOrder and emits the body as SubmitOrderResp? to the collector
 * once every check passes. Checks run in order: connectivity, then the request, where an
 * IOException becomes code 1002 with ErrorMapper's text for 1000, then the HTTP status, then the
 * body's error field. Each failure throws an ApiException, so the collector receives either one
 * value or that exception.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.SubmitOrderResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun MarketRepo.submitOrderDataFlow(
    params: java.util.HashMap<String, Any>,
    emit: FlowCollector<SubmitOrderResp?>,
) {
    if (!networkConnectivity.isConnected()) {
        // The toast is shown before the throw, so the user sees it even if the caller handles the
        // exception.
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        retrofitManager.create(Api::class.java).submitOrder(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        val code = response.code()

        // Anything outside 200 through 299 inclusive throws, carrying the HTTP code and message.
        if (code !in 200..299) {
            throw ApiException(response.code(), response.message() ?: "")
        }
        response.body()?.let {
            if (it is BaseData && (it.error == null || it.error != 0)) {
                // An error of 0 passes, while 3 throws ApiException(3, message) and null throws
                // with -1.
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

    return emit.emit(response.body() as SubmitOrderResp?)
}
