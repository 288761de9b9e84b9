/*
 * Requests the KTV list with the given query params and emits the response body into the flow
 * collector. The API call only happens after the connectivity check passes. The HTTP status is
 * checked next and then, for BaseData bodies, the server error field. Any failed step throws an
 * ApiException, so the collector gets a value only on success. The Api service comes from
 * ConsumeRepo's retrofitManager.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.KtvListResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector

/**
 *    获取KTV列表
 */
@Suppress("UNCHECKED_CAST")
suspend fun ConsumeRepo.emitKtvList(collector: FlowCollector<KtvListResp>, params:HashMap<String, Any>) {
    val api = retrofitManager.create(Api::class.java)
    // Checked before the call is made; offline shows toast 1008 and throws with the same
    // code.
    if (networkConnectivity.isConnected().not()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val resp = try {
        api.getKtvList(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // Only codes 200 to 299 pass: 204 continues, while 304, 400 or 500 throw with the HTTP
        // code and message.
        if (resp.code() < 200 || resp.code() >= 300) {
            throw ApiException(
                resp.code(),
                resp.message() ?: ""
            )
        }
        // Bodies that are not BaseData, including a null body, skip this check and are emitted as
        // they are.
        if (resp.body() is BaseData) {
            val data = resp.body() as BaseData
            // Error null throws with -1; error 0 passes.
            if (0 != data.error) {
                //服务器响应非0
                throw ApiException(
                    data.error ?: -1, data.message ?: ""
                )
            }
        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    //只有code在200到299之间的响应才会执行到这里
    val data = resp.body()
    //如果返回专用数据体，并且验证失败，则toast提示。
    if (data is BaseData) {
        if (0 != data.error) {
            //后台返回错误信息则提示，否则网络请求失败
            ToastUtils.showToast(
                if (!TextUtils.isEmpty(data.message.toString())) data.message.toString()
                else "网络请求失败"
            )
        }
    }
    //响应体原样发射，可能为null
    (collector as FlowCollector<Any?>).emit(data)
}
