/*
 * Sends params through Api.doAppoint and passes the resulting AppointResp body to a flow
 * collector. The steps run in a fixed order: a connectivity check, the Retrofit call, a status and
 * body check, then one emit. Any failure ends the call with ApiException before the collector sees
 * anything.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.AppointResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the body only for status 200 to 299 inclusive with no nonzero BaseData error; every other
 * outcome throws ApiException instead.
 */
suspend fun MarketRepo.doAppointFlow(params:HashMap<String, Any>, collector:FlowCollector<AppointResp?>) {
    // The connectivity check runs before any Retrofit call, so offline use never reaches the
    // service; code 1008 goes to both showToast and the exception.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        retrofitManager.create(Api::class.java).doAppoint(params)
    } catch (e: IOException) {
        // Transport failures are thrown as code 1002, with the text taken from ErrorMapper's entry
        // for 1000.
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        if (response.code() in 200..299) {
            val data = response.body()
            if (data is BaseData) {
                // A null error is also not equal to 0, so it throws with code -1; for example,
                // error 5 with a null message gives ApiException(5, "").
                if (data.error != 0) throw ApiException(
                    data.error
                        ?: -1, data.message ?: ""
                )
            }
        } else throw ApiException(response.code(), response.message() ?: "")
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    val data = response.body()
    if (data is BaseData) {
        if (data.error != 0) {
            ToastUtils.showToast(if (!TextUtils.isEmpty(data.message .toString())) data.message .toString() else "网络请求失败")
        }
    }
    // The emit is reached only when no earlier step threw, and a null body is passed on as null.
    collector.emit(data)
}
