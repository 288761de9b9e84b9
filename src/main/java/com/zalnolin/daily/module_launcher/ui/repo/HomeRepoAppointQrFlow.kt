/*
 * Requests the appointment QR data for the given params and emits the body into a flow collector.
 * Failures never reach the collector as values. No network, an IOException, a non-2xx status and a
 * BaseData body whose error is not 0 each throw ApiException, which propagates to whoever collects
 * the flow.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils

import com.core.lib_common.data.AppointQrResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils

import java.io.IOException
import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeRepo.emitAppointQr(
    it: FlowCollector<AppointQrResp?>,
    params: HashMap<String, Any>
) {
    // The Api service is created before the connectivity check, so it is built even when the
    // device is offline.
    val retrofit = retrofitManager.create(Api::class.java)
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        retrofit.getAppointQr(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        when {
            // Any status outside 200..299 throws ApiException with the HTTP code and reason
            // phrase. An empty reason phrase becomes "".
            response.code() in 200..299 -> {
                if (response.body() is BaseData) {
                    // A body with error 0 falls through unchanged. If error is null, the nonzero
                    // test passes and the code reported is -1.
                    if (response.body() != null && (response.body() as BaseData).error != 0) {
                        val resultBody = response.body() as BaseData
                        val c: Int = (if (resultBody == null) -1 else (resultBody.error ?: -1))
                        throw ApiException(c, (if (resultBody == null) "" else (resultBody.message ?: "")))
                    }
                }
            }
            else -> throw ApiException(response.code(), response.message() ?: "")
        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    if (response.body() is BaseData && (response.body() as BaseData).error != 0) {
        var msg = (response.body() as BaseData).message.toString()
        ToastUtils.showToast(if (!TextUtils.isEmpty(msg)) msg else "网络请求失败")
    }
    // This line runs only after every check passes, and emit suspends until the collector has
    // handled the value.
    it.emit(response.body())
}
