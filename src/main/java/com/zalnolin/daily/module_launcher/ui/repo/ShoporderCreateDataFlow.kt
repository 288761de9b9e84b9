/*
 * Creates a market order through the orderCreate endpoint and emits the body as
 * MarketOrderCreateData? to the collector. Failures surface as ApiException: code 1008 when
 * offline, before any request, code 1002 with ErrorMapper's text for 1000 on an IOException, the
 * HTTP code for a non-2xx status, and the body's own error code when that is not 0.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.MarketOrderCreateData
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun MarketRepo.shoporderCreateDataFlow(
    params: java.util.HashMap<String, Any>,
    emit: FlowCollector<MarketOrderCreateData?>,
) {
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    // Only the request sits in this try, so the response it yields stays in scope for the checks
    // that follow.
    val response = try {
        retrofitManager.create(Api::class.java).orderCreate(params)
    } catch (e: IOException) {
        val errorString = ErrorMapper().getErrorString(1000)
        throw ApiException(1002, errorString)
    }
    try {
        val code = response.code()

        // The range is inclusive at both ends, so 299 passes while 300 and 400 throw.
        if (code !in 200..299) {
            throw ApiException(response.code(), response.message() ?: "")
        }
        response.body()?.let {
            // A null error field is treated as failure too, giving code -1, so only an explicit 0
            // lets the body through.
            if (it is BaseData && (it.error == null || it.error != 0)) {
                throw ApiException(it.error ?: -1, it.message ?: "")
            }
        }
    } catch (e: IOException) {
        val errorString = ErrorMapper().getErrorString(1000)
        throw ApiException(1002, errorString)
    }

    response.body()?.let {
        if (it is BaseData && (it.error == null || it.error != 0)) {
            ToastUtils.showToast(
                if (!TextUtils.isEmpty(it.message.toString()))
                    it.message.toString()
                else
                    "网络请求失败"
            )
        }
    }

    // A null body still reaches the collector, as null.
    return emit.emit(response.body() as MarketOrderCreateData?)
}
