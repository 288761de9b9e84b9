/*
 * Toggles a member favorite through api.memberFavoriteToggle and emits the response body into the
 * flow that calls it. The flow goes through the repo's connectivity check, then the call, then the
 * HTTP status range, then the BaseData error field. Any failure along the way throws an
 * ApiException, so the collector gets one value or an error. IOExceptions raised during the call
 * map to code 1002.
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

suspend fun FlowCollector<Any?>.emitMemberFavoriteToggle(repo: MarketRepo, params: HashMap<String, Any>) {
    val api = repo.retrofitManager.create(Api::class.java)

    if (!repo.networkConnectivity.isConnected()) {
        repo.showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    val response = try {
        api.memberFavoriteToggle(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // The upper bound is exclusive, so 299 continues while 400 throws with code 400.
        if (response.code() !in 200 until 300) {
            throw ApiException(response.code(), response.message() ?: "")
        }
        if (response.body() is BaseData) {
            val data = response.body() as BaseData
            // The error field decides the outcome: null throws -1, 0 continues, and a value such
            // as 12 throws with 12.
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
    // A body that is not a BaseData bypasses both error checks and is emitted unchanged.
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
    emit(data)
}
