/*
 * Fetches the antiepidemic data once and emits the response body into the given flow collector, or
 * throws ApiException instead. The steps run in a fixed order: a connectivity check, the service
 * call, a status check and a BaseData error check, then the emit. Any throw ends the function
 * before the emit, so the collector gets one value or the exception.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils

import com.core.lib_common.data.AntiepidemicResponse
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeRepo.emitAntiepidemic(it:FlowCollector<AntiepidemicResponse?>) {
    val service = retrofitManager.create(Api::class.java)
    // When offline, the request is never sent: showToast(1008) runs first, and then ApiException
    // 1008 is thrown.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        service.getAntiepidemic()
    } catch (e: IOException) {
        // An IOException from the call itself becomes code 1002, with the text ErrorMapper gives
        // for 1000.
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        when {
            // Codes 200 through 299 inclusive pass. For example, 404 throws ApiException(404,
            // reason phrase).
            response.code() in 200..299 -> {
                if (response.body() is BaseData) {
                    if (response.body() != null && (response.body() as BaseData).error != 0) {
                        val resultBody = response.body() as BaseData
                        val c: Int = if (resultBody == null) -1 else (resultBody.error ?: -1)
                        throw ApiException(c, if (resultBody == null) "" else (resultBody.message ?: ""))
                    }
                }
            }
            else -> throw ApiException(response.code(), response.message()?:"")
        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    if (response.body() is BaseData && (response.body() as BaseData).error != 0) {
        var msg = (response.body() as BaseData).message.toString()
        ToastUtils.showToast(if (!TextUtils.isEmpty(msg)) msg else "网络请求失败")
    }
    // A 2xx response with a null body is not a BaseData, so it passes every check and null is
    // emitted.
    it.emit(response.body())
}
