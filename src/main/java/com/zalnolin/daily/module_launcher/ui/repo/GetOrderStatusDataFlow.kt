/*
 * Requests an order's status by id and emits the response body to the given collector, or throws
 * ApiException on any failure. Connectivity is checked first, so an offline device gets toast 1008
 * and no request is sent. An IOException from the call becomes code 1002, a non-2xx status carries
 * the HTTP code, and a BaseData body with a nonzero error carries that error.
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

internal suspend inline fun MarketRepo.getOrderStatusDataFlow(id: String, flowCollector: FlowCollector<Any?>) {
    val mService = retrofitManager.create(Api::class.java)
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val mResponse = try {
        mService.getOrderStatus(id)
    } catch (err: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // Inclusive range: 200 through 299 pass, while 400 or 500 throws with the HTTP code.
        if (mResponse.code() !in 200..299) {
            throw ApiException(mResponse.code(), mResponse.message() ?: "")
        } else {
            if (mResponse.body() is BaseData) {
                val data = mResponse.body() as BaseData
                if (data.error != 0) {
                    // A null error is not equal to 0, so it also throws here, with code -1; a null
                    // message becomes an empty string.
                    throw ApiException(data.error ?: -1, data.message ?: "")
                }
            }
        }
    } catch (err: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    if (mResponse.body() is BaseData) {
        val data = mResponse.body() as BaseData
        if (data.error != 0) {
            ToastUtils.showToast(
                if (!TextUtils.isEmpty(data.message.toString())) data.message.toString() else "网络请求失败"
            )
        }
    }
    flowCollector.emit(mResponse.body())
}
