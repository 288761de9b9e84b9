/*
 * Fetches one hotel's detail by id through the Api that repo.retrofitManager creates, and emits
 * the response body into this collector. Each failure is thrown to the caller as an ApiException
 * instead of being emitted: no connection, an IOException from the call, a status outside
 * 200..299, or a BaseData body whose error is not 0.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.HotelDetailResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HotelDetailResp>.emitHotelDetail(repo: ConsumeRepo, id: String) {
    val info = repo.networkConnectivity.isConnected()
    // When offline, the user sees the toast for code 1008 and no request is sent.
    if (!info) {
        repo.showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }

    val response = try {
        repo.retrofitManager.create(Api::class.java).getHotelDetail(id)
    } catch (e: IOException) {
        // The IOException is replaced by code 1002, with the text that ErrorMapper gives for code
        // 1000.
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // Codes 200 to 299 inclusive pass. Any other code throws with that HTTP code.
        if (response.code() in 200..299) {
            if (response.body() is BaseData) {
                val data = response.body() as BaseData
                // A null error also fails. Null gives code -1, error 5 gives code 5, and only
                // error 0 goes on to the emit.
                if (data.error == null || data.error != 0) throw ApiException(
                    data.error ?: -1,
                    data.message ?: "",
                )
            }
        } else {
            throw ApiException(response.code(), response.message() ?: "")
        }

    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    if (response.body() is BaseData) {
        val data = response.body() as BaseData
        if (data.error == null || data.error != 0) {
            val msg = data.message.toString()
            ToastUtils.showToast(if (!TextUtils.isEmpty(msg)) msg else "网络请求失败")
        }
    }
    // The body is emitted as is, even when it is null
    @Suppress("UNCHECKED_CAST")
    (this as FlowCollector<HotelDetailResp?>).emit(response.body())
}
