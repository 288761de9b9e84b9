/*
 * Fetches the cart confirmation from Api.cartConfirm and emits it once into the collecting flow.
 * The steps run in order: connectivity check, request, HTTP status check, then the BaseData error
 * check. A failure at any step throws ApiException instead of emitting, so the collector gets
 * either one MarketOrderCreateData, which may be null, or an exception.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.MarketOrderCreateData
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MarketOrderCreateData?>.emitCartConfirm(repo: MarketRepo) {
    val api = repo.retrofitManager.create(Api::class.java)

    // Runs before the request; when offline, toasts 1008 and fails the flow.
    if (!repo.networkConnectivity.isConnected()) {
        repo.showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    // An IOException from the call becomes ApiException 1002, with its text looked up under 1000.
    // Other exceptions are rethrown unchanged.
    val response = runCatching { api.cartConfirm() }.getOrElse {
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
                // Codes 200 through 299 pass; 400, 404 or 500 throws with the HTTP status as
                // code.
                throw ApiException(response.code(), response.message() ?: "")
            }
        }
        response.body().let {
            // A null body is not BaseData, so it skips this check and is emitted as null. A
            // BaseData whose error is null takes the else branch and throws with code -1.
            if (it is BaseData) {
                when (it.error) {
                    0 -> {}
                    else -> {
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

    this.emit(data as MarketOrderCreateData?)
}
