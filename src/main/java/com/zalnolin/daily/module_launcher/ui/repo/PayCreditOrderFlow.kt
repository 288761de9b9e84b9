/*
 * Pays an order on credit and emits the CreditPayResp body once through a cold Flow. Unlike the
 * other flows here, the request and both checks sit inside one try. An IOException from the call
 * or from the checks becomes ApiException 1002, and the checked Response is the value of that try
 * expression.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.CreditPayResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun MarketRepo.payCreditOrder(
    params: HashMap<String, Any>
): Flow<CreditPayResp> = flow {
    // The connectivity check runs on collection. If it fails, the toast and the ApiException both
    // use 1008 and no request is made.
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(
            1008, "当前没有开启网络"
        )
    }
    val response = try {
        val response =
            retrofitManager.create(Api::class.java).payCredit(params)
        // Statuses 200 through 299 reach the body check. 300 and higher throw with the HTTP code
        // and message.
        if (response.code() in 200 until 300) {
            //响应成功
            if (response.body() is BaseData) {
                val baseData = response.body() as BaseData
                // For example, a 200 response whose body has error 3 throws ApiException(3,
                // message) here.
                if (baseData.error == null || baseData.error != 0) {
                    throw ApiException(
                        baseData.error ?: -1, baseData.message ?: ""
                    )
                }
            }
        } else {
            //响应不成功
            throw ApiException(
                response.code(),
                response.message() ?: ""
            )
        }
        // Returning response makes it the value of the try, so the code below reads the body of
        // the response that passed the checks.
        response
    } catch (ex: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }

    val baseData = response.body()
    if (baseData is BaseData) {
        if (baseData.error == null || baseData.error != 0) {
            ToastUtils.showToast(
                if (!TextUtils.isEmpty(baseData.message.toString())) baseData.message.toString() else "网络请求失败"
            )
        }
    }
    // The cast needs the body to be a CreditPayResp. A null body, or a BaseData of another type,
    // throws at this line.
    emit(baseData as CreditPayResp)
}
