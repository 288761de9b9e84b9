/*
 * Builds a cold Flow that, once collected, checks connectivity, calls Api.checkAgent with the
 * given params, and emits the response body only when both the HTTP status and the BaseData error
 * field report success. Every failure path reaches the collector as a thrown ApiException, so
 * callers handle errors on the flow itself.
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

fun MarketRepo.checkAgent(params: HashMap<String, Any?>): Flow<Any?> {
    return flow<Any?> {
        val api = retrofitManager.create(Api::class.java)
        // With no connection, a toast for 1008 is shown and the flow fails before any request is
        // made.
        if (!networkConnectivity.isConnected()) {
            showToast(1008)
            throw ApiException(1008, "当前没有开启网络")
        }
        val proxy = try {
            api.checkAgent(params)
        } catch (e: IOException) {
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }
        try {
            // Statuses 200 through 299 pass; below 200, or 300 and above, throw with the HTTP
            // code.
            if (proxy.code() < 200 || proxy.code() >= 300) {
                throw ApiException(proxy.code(), proxy.message() ?: "")
            } else {
                (proxy.body() as? BaseData)?.let { result ->
                    if (result.error != 0) {
                        // A null error also counts as non-zero here, so it throws ApiException(-1,
                        // message); error 5 throws code 5.
                        throw ApiException(result.error ?: -1, result.message ?: "")
                    }
                }
            }
        } catch (e: IOException) {
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }
        val baseData = proxy.body() as? BaseData
        baseData?.apply {
            if (error != 0) {
                val throwable = (message ?: "").toString()
                ToastUtils.showToast(if (!TextUtils.isEmpty(throwable)) {
                    message
                } else {
                    "网络请求失败"
                }.toString())
            }
        }

        emit(proxy.body())
    }
}
