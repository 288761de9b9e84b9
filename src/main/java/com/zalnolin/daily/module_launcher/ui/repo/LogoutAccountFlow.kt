/*
 * Sends a logout-account request with the given params through the repo's Retrofit Api and emits
 * the reply body to the collector. It is meant to be called inside a flow builder. Connectivity is
 * checked first, then the call is made, then the HTTP status, then the BaseData error field. Any
 * failure ends the flow with an ApiException instead of an emit, and a successful run emits
 * exactly one value.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils

import com.core.lib_common.data.LogoutAccountRespData
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

/** 注销账号 */
suspend fun FlowCollector<LogoutAccountRespData>.logoutAccountFlow(repo: MeRepo, params: HashMap<String, Any>) {
    // When offline, no request is sent: the toast for code 1008 is shown and the collector
    // receives an ApiException with that same code.
    if (!repo.networkConnectivity.isConnected()) {
        repo.showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }

    val result = try {
        repo.retrofitManager.create(Api::class.java)
            .setLogoutAccount(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }

    try {
        // Anything outside 200..299, both ends included, throws with the HTTP status.
        if (result.code() !in 200..299) {
            throw ApiException(result.code(), result.message() ?: "")
        }
        if (result.body() is BaseData) {
            val data = result.body() as BaseData
            if (data.error != 0) {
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
    val collector = this as FlowCollector<LogoutAccountRespData?>
    collector.emit(body)

}
