/*
 * Returns a cold Flow that loads replacement center data: each collection checks connectivity,
 * calls the replacementCenter endpoint with params, and emits the body once. No network gives
 * ApiException 1008 after showToast(1008) is called, and an IOException from the call gives 1002.
 * A status outside 200 to 299 throws with the HTTP code and status message, and a BaseData body
 * with a nonzero or null error throws with that error code. A missing body throws with the HTTP
 * status instead of emitting.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.ReplacementCenterRespData
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun MeRepo.replacementCenterFlow(params: HashMap<String, Any>): Flow<ReplacementCenterRespData> {
    return flow {
        // This runs first, so being offline never creates the Api proxy or sends params.
        if (!networkConnectivity.isConnected()) {
            showToast(1008)
            throw ApiException(
                1008,
                "当前没有开启网络"
            )
        }
        val apiRes = try {
            retrofitManager.create(Api::class.java).replacementCenter(params)
        } catch (e: IOException) {
            //网络请求异常
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }
        try {
            // The lower bound is inclusive and the upper bound exclusive: 204 passes, while 301
            // throws ApiException(301, status message).
            if (200 <= apiRes.code() && apiRes.code() < 300) {
                //请求成功，判断数据是否BaseData
                if((apiRes.body() is BaseData)){
                    //判断数据异常
                    if ((apiRes.body() as BaseData).error == 0) {
                        // 正常请求，正常返回数据
                    } else {
                        //后台数据异常，抛出异常
                        throw ApiException(
                            (apiRes.body() as BaseData).error ?: -1,
                            (apiRes.body() as BaseData).message ?: ""
                        )
                    }
                }
            } else {
                //请求失败，抛出错误异常
                throw ApiException(apiRes.code(), apiRes.message() ?: "")
            }

        } catch (e: IOException) {
            //网络请求异常
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }
        if (apiRes.body() is BaseData) {
            if ((apiRes.body() as BaseData).error != 0) {
                val message: String = (apiRes.body() as BaseData).message.toString()
                // If the message string is empty, the fixed fallback text is shown instead.
                ToastUtils.showToast(if (!TextUtils.isEmpty(message)) message else "网络请求失败")
            }
        }
        // A null body passes the checks above, so it throws here with the HTTP status instead of
        // emitting.
        emit(apiRes.body() ?: throw ApiException(apiRes.code(), apiRes.message() ?: ""))
    }
}
