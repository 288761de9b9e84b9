/*
 * Requests the goods list of a store via Api.changceMerchGoodsList with the caller's params and
 * emits the body once as StoreDetailListResp?. A new Api instance is created from
 * repo.retrofitManager on each call. Being offline, getting a non-2xx status or getting a nonzero
 * BaseData error each throws ApiException, so the collector gets either one value or an exception.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.StoreDetailListResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 门店详情商品列表
 */
internal suspend fun FlowCollector<StoreDetailListResp?>.emitChangceMerchGoodsList(
    repo: MarketRepo,
    params: HashMap<String,Any>
) {
    val api = repo.retrofitManager.create(Api::class.java)

    // Connectivity is checked before the request is sent; offline, toasts and throws 1008.
    if (!repo.networkConnectivity.isConnected()) {
        repo.showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    // An IOException from the call becomes ApiException 1002, carrying the ErrorMapper text for
    // 1000. Any other error propagates unchanged.
    val response = runCatching { api.changceMerchGoodsList(params) }.getOrElse {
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
                // 200 to 299 inclusive counts as success; 400 throws with code 400.
                throw ApiException(response.code(), response.message() ?: "")
            }
        }
        response.body().let {
            if (it is BaseData) {
                // For example, status 200 with a body error of 3 throws ApiException(3, message),
                // while error 0 passes and the body is emitted. A body that is null or not
                // BaseData is not checked.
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

    this.emit(data as StoreDetailListResp?)
}
