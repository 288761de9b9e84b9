/*
 * Requests the data behind getGoodsGetPicKer for a single id and emits the
 * MarketGoodsSpecificateData body to the collector. The sequence is: a connectivity check, the
 * Retrofit call, a status and body check, then one emit. Exceptions from these steps are not
 * caught here and propagate to the collecting flow.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.MarketGoodsSpecificateData
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only statuses 200..299 count as success here; 400 throws with the HTTP status.
 */
suspend fun MarketRepo.getGoodsGetPicKerFlow(id: String,collector:FlowCollector<MarketGoodsSpecificateData?>) {
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        // The id is passed as a plain string rather than the params map used by the other calls
        // here.
        retrofitManager.create(Api::class.java).getGoodsGetPicKer(id)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        if (response.code() in 200..299) {
            val data = response.body()
            if (data is BaseData) {
                // The server code is used as the exception code; a null error falls back to -1,
                // and a null message falls back to an empty string.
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
    // A 2xx response with a null body still emits null.
    collector.emit(data)
}
