/*
 * Returns a cold Flow that requests rent details with the caller's params each time it is
 * collected and emits the RentDetailResp body, or fails with an ApiException. The order is
 * connectivity check, request, HTTP status check, BaseData error check, emit. Each step throws on
 * failure, which stops the flow before any value is emitted. Collectors must handle errors as
 * exceptions, for example with a catch operator.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.RentDetailResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun HomeRepo.getRentDetail(params: HashMap<String, Any>) : Flow<RentDetailResp> = flow{
    // The Api service is obtained from retrofitManager on every collection, because the flow body
    // reruns each time.
    val api = retrofitManager.create(Api::class.java)
    // No network means no request: showToast(1008) is called and ApiException code 1008 is thrown.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "\u5f53\u524d\u6ca1\u6709\u5f00\u542f\u7f51\u7edc"
        )
    }
    val response = try {
        // params goes to the request as given; an IOException here becomes ApiException(1002) with
        // ErrorMapper's message for 1000.
        api.getRentDetail(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        val code = response.code()
        // Any code from 200 to 299 inclusive passes; e.g. 500 throws ApiException(500, status
        // message or "").
        if (200 <= code && 300 > code) {
            // The app-level check applies only to a non-null BaseData body; anything else skips
            // straight to the emit.
            if (null != response.body() && response.body() is BaseData) {
                val result = response.body() as BaseData
                // A zero error passes. A null error gives code -1, and a null message gives "".
                // E.g. error 3 with message "x" throws ApiException(3, "x").
                if (null == result.error || result.error != 0) {
                    throw ApiException(
                            if (null == result.error)
                                -1
                            else
                                result.error as Int,
                            if (null == result.message)
                                ""
                            else
                                result.message as String
                    )
                }
            }
        } else {
            throw ApiException(response.code(), if (null == response.message())
                ""
            else
                response.message()
            )
        }
    }catch ( e : IOException){
        // IOExceptions thrown during the checks get the same code and message as a failed request.
        throw ApiException(1002, ErrorMapper().getErrorString(1000)
        )
    }
    val result = response.body()
    if (result is BaseData) {
        if (null == result.error || result.error != 0) {
            ToastUtils.showToast(if (TextUtils.isEmpty(result.message.toString()))
                "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25"
            else
                result.message.toString()
            )
        }
    }

    // A null body passes the checks above, so it throws here with the HTTP status instead of
    // emitting.
    emit(result ?: throw ApiException(response.code(), response.message() ?: ""))
}
