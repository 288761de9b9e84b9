/*
 * Checks connectivity, calls payOrderFin and emits the body as PayOrderSubmitResp? to the
 * collector, or throws an ApiException. The request and its status and error-field checks share
 * one try block, so an IOException from any of them becomes code 1002 with ErrorMapper's text for
 * 1000.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.PayOrderSubmitResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun MarketRepo.payOrderFinDataFlow(
    params: java.util.HashMap<String, Any>,
    emit: FlowCollector<PayOrderSubmitResp?>,
) {
    // This runs before the request, so an offline device gets a toast and code 1008 without any
    // network call.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        val response = retrofitManager.create(Api::class.java).payOrderFin(params)
        val code = response.code()

        // Codes 200 through 299 inclusive pass, so 3xx, 400 or 500 throws with that HTTP code.
        if (code !in 200..299) {
            throw ApiException(response.code(), response.message() ?: "")
        }
        response.body()?.let {
            // A body's error must be exactly 0; an error of 7 throws ApiException(7, message), and
            // a null error throws with -1.
            if (it is BaseData && (it.error == null || it.error != 0)) {
                throw ApiException(it.error ?: -1, it.message ?: "")
            }
        }
        response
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

    // A null body emits null, while a non-null body of another type fails this cast with
    // ClassCastException.
    return emit.emit(response.body() as PayOrderSubmitResp?)
}
