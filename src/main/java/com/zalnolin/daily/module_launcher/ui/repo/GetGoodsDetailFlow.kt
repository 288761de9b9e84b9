/*
 * Fetches a goods detail through Api.getGoodsDetail with the given params and emits the
 * GoodsDetailResp body to the collector. The request is attempted only when networkConnectivity
 * reports a connection. The response is then checked for an HTTP status and a BaseData error code
 * before a single emit. Offline, transport and server failures all surface as ApiException.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Throws ApiException unless the status is 200 to 299 inclusive and any BaseData body has error 0.
 */
suspend fun MarketRepo.getGoodsDetailFlow(
    params:HashMap<String, Any>,
    collector:FlowCollector<GoodsDetailResp?>
) {
    // When offline, showToast(1008) runs first, and then the same code is thrown so callers can
    // tell this case apart from 1002.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        retrofitManager.create(Api::class.java).getGoodsDetail(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // Any other status throws with that status. For example, 404 becomes ApiException(404,
        // reason), or an empty text when the reason phrase is null.
        if (response.code() in 200..299) {
            val data = response.body()
            if (data is BaseData) {
                if (data.error != 0) throw ApiException(
                    data.error
                        ?: -1, data.message ?: ""
                )
            }
        } else throw ApiException(response.code(), response.message() ?: "")
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    val data = response.body()
    if (data is BaseData) {
        if (data.error != 0) {
            ToastUtils.showToast(if (!TextUtils.isEmpty(data.message .toString())) data.message .toString() else "网络请求失败")
        }
    }
    // The collector receives at most one value per call.
    collector.emit(data)
}
