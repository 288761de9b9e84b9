/*
 * Loads the city list and hands the response body to a flow collector. Connectivity, transport,
 * HTTP and BaseData error failures are turned into ApiException. The offline case calls showToast
 * before throwing, while the other failures throw without a toast in this function.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils

import com.core.lib_common.data.CityResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

suspend fun HomeRepo.emitCityList(it: FlowCollector<CityResp?>) {
    val retrofit = retrofitManager.create(Api::class.java)
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        // The same code 1008 goes both to showToast and to the thrown exception.
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        // getCity takes no arguments. Any IOException it throws is rethrown as code 1002 with
        // ErrorMapper's text for 1000.
        retrofit.getCity()
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        when {
            // Status 200..299 inclusive is accepted. A BaseData body still throws when its error
            // is nonzero.
            response.code() in 200..299 -> {
                if (response.body() is BaseData) {
                    if (response.body() != null && (response.body() as BaseData).error != 0) {
                        val resultBody = response.body() as BaseData
                        val c: Int = (if (resultBody == null) -1 else (resultBody.error ?: -1))
                        // Example: status 201 with error 3 and a null message throws
                        // ApiException(3, "").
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
    // A successful response whose body is not a BaseData skips the error check entirely and is
    // emitted as is.
    it.emit(response.body())
}
