/*
 * Runs the appointment-count request with the caller's params and passes the body to the
 * collector, throwing ApiException on any failure. The checks run in order: network availability,
 * the request, the HTTP status, then the BaseData error field. Only a response that clears all of
 * them is emitted.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils

import com.core.lib_common.data.AppointNumResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils

import java.io.IOException
import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeRepo.emitAppointNum(it: FlowCollector<AppointNumResp?>, params: HashMap<String, Any>) {
    val retrofit = retrofitManager.create(Api::class.java)
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        // params goes to getAppointNum unchanged, and an IOException thrown here maps to code
        // 1002.
        retrofit.getAppointNum(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        when {
            // Codes 200 to 299 inclusive pass the status test. Anything else, such as 500, throws
            // ApiException(500, reason phrase or "").
            response.code() in 200..299 -> {
                if (response.body() is BaseData) {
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
    // The emitted value is nullable because a successful response may carry no body.
    it.emit(response.body())
}
