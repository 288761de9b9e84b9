/*
 * Builds a cold flow that fetches the UserBiz record for an openid through the Api service and
 * emits the response body, which may be null. Every collection reruns the connectivity check and
 * the request; failures reach the collector as ApiException and nothing is emitted.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.UserBiz
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun HomeRepo.getUserBizFlow(openid: String): Flow<UserBiz?> = flow {
    val api = retrofitManager.create(Api::class.java)
    // When offline, no request is made and the collector gets ApiException code 1008.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    // An IOException from the call is rethrown as ApiException code 1002, carrying the mapped
    // message for 1000.
    val response = try {
        api.getUserBiz(openid)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        if (response.code() !in 200..299) {
            throw ApiException(response.code(), response.message() ?: "")
        }
        val body = response.body()
        if (body is BaseData) {
            if (body.error != 0) {
                throw ApiException(body.error ?: -1, body.message ?: "")
            }
        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    val body = response.body()
    if (body is BaseData) {
        if (body.error != 0) {
            ToastUtils.showToast(if (!TextUtils.isEmpty(body.message.toString())) body.message.toString() else "网络请求失败")
        }
    }
    emit(body)
}
