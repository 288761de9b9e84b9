/*
 * Sends a cart update through api.memberCartupdate and emits the response body into the collecting
 * flow. The network check runs before the call, so no request goes out while offline; the code
 * then filters the result by HTTP status and by the BaseData error field. Each failure throws an
 * ApiException instead of emitting. These are the same steps, in the same order, as the other emit
 * helpers that take a MarketRepo and a params map.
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

suspend fun FlowCollector<Any?>.emitMemberCartupdate(repo: MarketRepo, params: HashMap<String, Any>) {
    val api = repo.retrofitManager.create(Api::class.java)

    // When there is no connection, the toast for code 1008 is shown first and then the same code
    // is thrown.
    if (!repo.networkConnectivity.isConnected()) {
        repo.showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        api.memberCartupdate(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // Status codes 200 through 299 pass, so 400, 401 or 500 throws with that code.
        if (response.code() !in 200 until 300) {
            throw ApiException(response.code(), response.message() ?: "")
        }
        if (response.body() is BaseData) {
            val data = response.body() as BaseData
            // An error of null maps to -1 and 0 passes; anything else, for example 7, throws
            // ApiException(7, message).
            when (data.error) {
                null -> {
                    throw ApiException((-1), data.message ?: "")
                }

                0 -> {
                }

                else -> {
                    throw ApiException(data.error!!, data.message ?: "")
                }
            }
        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    var data: Any? = response.body()
    if (data is BaseData) {
        when (data.error) {
            0 -> {
            }

            else -> {
                ToastUtils.showToast(if (!TextUtils.isEmpty(data.message.toString())) data.message.toString() else "网络请求失败")
            }
        }


    }
    // The value is emitted exactly once; a null body is emitted as null.
    emit(data)
}
