/*
 * Produces a cold Flow that, on collection, sends params to Api.createOrder and emits the response
 * body. The steps run in a fixed order: connectivity check with a toast, the call with IOException
 * mapped to code 1002, then non-2xx statuses and BaseData errors thrown as ApiException.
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

fun MarketRepo.createOrderMall(params: HashMap<String, Any?>): Flow<Any?> {
    return flow<Any?> {
        val api = retrofitManager.create(Api::class.java)
        if (!networkConnectivity.isConnected()) {
            showToast(1008)
            throw ApiException(1008, "当前没有开启网络")
        }
        val proxy = try {
            api.createOrder(params)
        } catch (e: IOException) {
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }
        try {
            // A 2xx reply passes, for example 201, while a 500 throws ApiException(500, message),
            // using an empty string when message is null.
            if (proxy.code() < 200 || proxy.code() >= 300) {
                throw ApiException(proxy.code(), proxy.message() ?: "")
            } else {
                (proxy.body() as? BaseData)?.let { result ->
                    if (result.error != 0) {
                        // A null error throws with code -1, since null != 0 holds.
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

        // Emits exactly once, after which the flow completes.
        emit(proxy.body())
    }
}
