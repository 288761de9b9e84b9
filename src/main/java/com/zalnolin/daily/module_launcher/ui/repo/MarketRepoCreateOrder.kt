/*
 * Returns a cold Flow that submits an order through Api.createOrder when collected, after first
 * requiring a network connection. Non-2xx statuses, a BaseData body with a non-zero or null error,
 * and IOExceptions from the call each end the flow with an ApiException; otherwise the raw body is
 * emitted once.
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

fun MarketRepo.createOrder(params: HashMap<String, Any?>): Flow<Any?> {
    return flow<Any?> {
        val api = retrofitManager.create(Api::class.java)
        if (!networkConnectivity.isConnected()) {
            showToast(1008)
            throw ApiException(1008, "当前没有开启网络")
        }
        val proxy = try {
            api.createOrder(params)
        } catch (e: IOException) {
            // An IOException from the call is rethrown as ApiException code 1002, carrying the
            // message ErrorMapper gives for 1000.
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }
        try {
            // For example, 299 passes this check, while 400 throws ApiException(400, message).
            if (proxy.code() < 200 || proxy.code() >= 300) {
                throw ApiException(proxy.code(), proxy.message() ?: "")
            } else {
                (proxy.body() as? BaseData)?.let { result ->
                    if (result.error != 0) {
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

        // Any BaseData reaching this point has error 0; other body types, or a null body, are
        // emitted without a check.
        emit(proxy.body())
    }
}
