/*
 * Sends the given parameters through the Api built from the retrofitManager and emits the response
 * body to the collector. It throws ApiException 1008 and shows a toast when offline, 1002 when the
 * call raises IOException, and the status code for HTTP codes outside 2xx. It also throws when a
 * BaseData body carries a nonzero error, so emit is reached only after all these checks pass.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

suspend fun MeRepo.uploadUserVerifyFlow(
    params: java.util.HashMap<String, Any>,
    collector: FlowCollector<Any?>
) {
    val apiService = retrofitManager.create(Api::class.java)
    // Checked before any request, so an offline device gets code 1008 without a network attempt.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(
            1008,
            "当前没有开启网络"
        )
    }
    // Only IOException is mapped to ApiException 1002; any other exception from the call
    // propagates unchanged.
    val apiResponse = try {
        apiService.uploadUserVerify(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        val code = apiResponse.code()
        // Codes 200 through 299 count as success, so redirects and a 400 throw here.
        if (code < 200 || code >= 300) {//accepted only when 200 <= code && code < 300
            val errmassage = apiResponse.message()
            throw ApiException(apiResponse.code(), errmassage ?: "")
        } else {
            val body = apiResponse.body()
            // A body that is not BaseData skips this check and is emitted as it is.
            if (body is BaseData) {
                if (body.error != 0) {
                    throw ApiException(
                        body.error ?: -1,
                        body.message ?: ""
                    )
                }
            }

        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    val baseData = apiResponse.body() as? BaseData
    if (baseData != null) {
        val error = baseData.error
        if (error != 0) {
            val msg = if (TextUtils.isEmpty(baseData.message.toString())) "网络请求失败" else baseData.message.toString()
            ToastUtils.showToast(msg)
        }
    }
    // The emitted body may be null, which the collector accepts as Any?.
    collector.emit(apiResponse.body())
}
