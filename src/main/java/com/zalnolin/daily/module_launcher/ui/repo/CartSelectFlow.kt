/*
 * Sends the cart selection parameters through Api.cartSelect and emits the raw response body once,
 * untyped, to the collector. The order is fixed: offline check, request, HTTP status, then the
 * BaseData error field. A failure at any step throws ApiException, and nothing is emitted.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitCartSelect(
    repo: MarketRepo,
    params:HashMap<String,Any>
) {
    val api = repo.retrofitManager.create(Api::class.java)

    if (!repo.networkConnectivity.isConnected()) {
        repo.showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    // params is passed through as given. An IOException while sending becomes ApiException 1002,
    // with the message looked up under code 1000.
    val response = runCatching { api.cartSelect(params) }.getOrElse {
        if (it is IOException) {
            throw ApiException(
                1002,
                ErrorMapper().getErrorString(1000)
            )
        } else
            throw it
    }

    val data = runCatching {
        // 响应错误处理
        when (response.code()) {
            in 200..299 -> {}
            else -> {
                // Status 200..299 inclusive passes; e.g. 400 or 500 throws ApiException carrying
                // that status.
                throw ApiException(response.code(), response.message() ?: "")
            }
        }
        response.body().let {
            if (it is BaseData) {
                when (it.error) {
                    0 -> {}
                    else -> {
                        // For example, a body error of 5 throws ApiException(5, message), and a
                        // null error throws with -1. Bodies that are not BaseData skip this check.
                        throw ApiException(it.error ?: -1, it.message ?: "")
                    }
                }
            }
        }
    }.fold(
        onSuccess = { response.body() },
        onFailure = {
            if (it is IOException) {
                throw ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            } else
                throw it
        }
    )

    (data as? BaseData)?.apply {
        when (this.error) {
            0 -> {
            }
            else -> ToastUtils.showToast(
                message.toString().let {
                    if (!TextUtils.isEmpty(it)) {
                        it
                    } else
                        "网络请求失败"
                }
            )
        }
    }

    // The collector is typed Any?, so the body is emitted without a cast, null included.
    this.emit(data)
}
