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
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(
            1008,
            "当前没有开启网络"
        )
    }
    val apiResponse = try {
        apiService.uploadUserVerify(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        val point = apiResponse.code()
        // Codes 200 through 299 count as success, so redirects and a 400 throw here.
        if (point < 200 || point >= 300) {//accepted only when 200 <= point && point < 300
            val errmassage = apiResponse.message()
            throw ApiException(apiResponse.code(), errmassage ?: "")
        } else {
            val ss = apiResponse.body()
            // Only a BaseData body is checked for a nonzero error; any other body, including null,
            // passes through.
            if (ss is BaseData) {
                val point1 = ss
                if (point1.error != 0) {
                    throw ApiException(
                        point1.error ?: -1,
                        point1.message ?: ""
                    )
                }
            }

        }
    } catch (e: IOException) {
        // Read failures are rethrown as ApiException 1002.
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
    // The body may be null; collectors receive it unchanged.
    collector.emit(apiResponse.body())
}
