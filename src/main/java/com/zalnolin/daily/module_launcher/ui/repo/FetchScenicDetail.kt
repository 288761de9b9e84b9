/*
 * Fetches scenic detail through the Api service built by retrofitManager and hands the body to a
 * flow collector. The steps run in a fixed order: connectivity check, request, HTTP status check,
 * body error check, then emit. Any failure along the way throws ApiException before the emit, so
 * the collector gets either one value or an exception.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.ScenicDetailResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the response body once to collector. Throws ApiException with 1008 when offline, with the
 * HTTP code outside 200..299, or with a non-zero body error.
 */
suspend fun HomeRepo.fetchScenicDetail(
    params: HashMap<String, Any>,
    collector: FlowCollector<ScenicDetailResp?>
)
{
    val api = retrofitManager.create(Api::class.java)

    // This runs before the request, so an offline device gets a toast and an exception without any
    // call to the Api.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        api.getScenicDetail(params)
    } catch (e: IOException) {
        // An IOException from the call becomes ApiException 1002, with its message taken from
        // ErrorMapper for key 1000.
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // Only statuses 200 through 299 pass. For example, 204 goes on and 400 throws.
        if (200 > response.code() || response.code() >= 300) {
            throw ApiException(response.code(), response.message() ?: "")
        }
        val body = response.body()
        if (body is BaseData) {
            if (body.error != 0) {
                // A null error is not 0, so it also throws, reported as code -1.
                throw ApiException(body.error ?: -1 , body.message ?: "")
            }
        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    val dataObj = response.body()
    if (dataObj is BaseData) {
        val errorCode = dataObj.error
        val errorMessage = dataObj.message.toString()
        if (errorCode != 0) {
            ToastUtils.showToast(if (TextUtils.isEmpty(errorMessage)) "网络请求失败" else errorMessage)

        }
    }
    collector.emit(dataObj)
}
