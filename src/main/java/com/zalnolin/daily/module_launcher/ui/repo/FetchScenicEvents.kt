package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.EventResponse
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the response body once to collector. Throws ApiException with 1008 when offline, with the
 * HTTP code when the status is outside 200..299, or with the body's error code.
 */
suspend fun HomeRepo.fetchScenicEvents(
    params: HashMap<String, Any>,
    collector: FlowCollector<EventResponse?>
)
{
    val api = retrofitManager.create(Api::class.java)

    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        api.getScenicEvents(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // Only statuses 200 through 299 pass. For example, 204 goes on, while 199, 304 and 400
        // throw.
        if (200 > response.code() || response.code() >= 300) {
            throw ApiException(response.code(), response.message() ?: "")
        }
        val body = response.body()
        if (body is BaseData) {
            val baseData = body as BaseData
            // A null error also differs from 0, so it throws with code -1.
            if (baseData.error != 0) {
                throw ApiException(baseData.error ?: -1, baseData.message ?: "")
            }
        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    val dataObj = response.body()
    if (dataObj is BaseData) {
        val baseData = dataObj as BaseData
        val errorCode = baseData.error
        val errorMessage = baseData.message.toString()
        if (errorCode != 0) {
            ToastUtils.showToast(if (TextUtils.isEmpty(errorMessage)) "网络请求失败" else errorMessage)

        }
    }
    collector.emit(dataObj)
}
