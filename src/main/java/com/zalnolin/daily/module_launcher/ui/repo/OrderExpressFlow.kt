/*
 * Requests order logistics for the given params through the repo's Retrofit Api and emits the
 * reply body once. It runs inside a flow builder. The checks go in this order: network, transport,
 * HTTP status, then the BaseData error field. The first one that fails ends the flow with an
 * ApiException, so a collector sees either one value or one error.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils

import com.core.lib_common.data.OrderLogisticsRespData
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

/** 获取订单物流信息 */
suspend fun FlowCollector<OrderLogisticsRespData>.orderExpressFlow(repo: MeRepo, params: HashMap<String, Any>) {
    if (!repo.networkConnectivity.isConnected()) {
        repo.showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }

    val result = try {
        repo.retrofitManager.create(Api::class.java)
            .orderExpress(params)
    } catch (e: IOException) {
        // A transport failure during the call becomes code 1002, while its message text is the one
        // ErrorMapper returns for 1000.
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }

    try {
        // 200 and 299 both pass; a code below 200 or above 299 throws with that status.
        if (result.code() !in 200..299) {
            throw ApiException(result.code(), result.message() ?: "")
        }
        if (result.body() is BaseData) {
            val data = result.body() as BaseData
            if (data.error != 0) {
                // A null error also differs from 0, so it throws with code -1. For example, error
                // = 3 throws ApiException(3, message).
                throw ApiException(data.error ?: -1, data.message ?: "")
            }
        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    val body = result.body()
    if (body is BaseData) {
        if (body.error != 0) {
            ToastUtils.showToast(if (!TextUtils.isEmpty(body.message.toString())) body.message.toString() else "网络请求失败")
        }
    }
    // 响应体为空时也原样发出
    @Suppress("UNCHECKED_CAST")
    val collector = this as FlowCollector<OrderLogisticsRespData?>
    collector.emit(body)

}
