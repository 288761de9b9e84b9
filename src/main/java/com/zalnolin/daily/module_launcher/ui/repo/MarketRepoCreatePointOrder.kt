/*
 * Returns a cold Flow that creates an order for the given id via Api.createPointOrder, emitting
 * the response body once when collected. Before the call it requires a connection, and afterwards
 * it fails the flow with ApiException on a transport IOException, a non-2xx status, or a BaseData
 * body whose error is not 0.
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

fun MarketRepo.createPointOrder(id: String): Flow<Any?> {
    return flow<Any?> {
        val api = retrofitManager.create(Api::class.java)
        if (!networkConnectivity.isConnected()) {
            showToast(1008)
            throw ApiException(1008, "当前没有开启网络")
        }
        val proxy = try {
            // Only IOException is converted here; other exceptions from the call propagate to the
            // collector unchanged.
            api.createPointOrder(id)
        } catch (e: IOException) {
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }
        try {
            // The accepted range is 200..299 inclusive; for example, 404 throws ApiException(404,
            // message).
            if (proxy.code() < 200 || proxy.code() >= 300) {
                throw ApiException(proxy.code(), proxy.message() ?: "")
            } else {
                (proxy.body() as? BaseData)?.let { result ->
                    if (result.error != 0) {
                        // For example, error 3 with a null message throws ApiException(3, "").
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

        // The body is emitted as Any?, so callers must cast it themselves.
        emit(proxy.body())
    }
}
