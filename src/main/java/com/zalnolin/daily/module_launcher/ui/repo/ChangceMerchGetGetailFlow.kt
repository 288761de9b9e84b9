/*
 * Loads store details for the given params via Api.changceMerchGetGetail and emits the body once
 * as StoreDetailResp?. Connectivity is checked first, so no request is made while offline. The
 * HTTP status and then the BaseData error field are checked in turn, and each failure ends the
 * flow with ApiException rather than an emission.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.StoreDetailResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 门店详情
 */
internal suspend fun FlowCollector<StoreDetailResp?>.emitChangceMerchGetGetail(
    repo: MarketRepo,
    params:HashMap<String,Any>
) {
    val api = repo.retrofitManager.create(Api::class.java)

    // Runs before the request; when offline, shows the 1008 toast and throws 1008.
    if (!repo.networkConnectivity.isConnected()) {
        repo.showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = runCatching { api.changceMerchGetGetail(params) }.getOrElse {
        if (it is IOException) {
            throw ApiException(
                1002,
                ErrorMapper().getErrorString(1000)
            )
        } else
            throw it
    }

    // Anything thrown inside this block is caught and passed to the onFailure branch of fold. That
    // branch converts an IOException to 1002 and rethrows any other throwable as it is.
    val data = runCatching {
        // 响应错误处理
        when (response.code()) {
            in 200..299 -> {}
            else -> {
                // Anything outside 200..299 throws with the HTTP status, 3xx and 400 included.
                throw ApiException(response.code(), response.message() ?: "")
            }
        }
        response.body().let {
            if (it is BaseData) {
                when (it.error) {
                    0 -> {}
                    else -> {
                        // A null error is not 0, so it throws with -1 as the code.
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

    // The cast lets a null body through as null, but it throws ClassCastException if the body is
    // of some other type.
    this.emit(data as StoreDetailResp?)
}
