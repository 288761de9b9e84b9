/*
 * Wraps the getMyCollection call in a cold flow: each collection checks connectivity, sends the
 * parameters, rejects non-2xx statuses and nonzero BaseData error codes, and emits the response
 * body. Errors are thrown to the collector as ApiException, with 1008 for no connection, 1002 for
 * an IOException during the call, the HTTP status for non-2xx, and the envelope code otherwise.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.MyCollectionResponse
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import java.io.IOException
import java.util.HashMap

fun MeRepo.getCollectionFlow(params: HashMap<String, Any>): Flow<MyCollectionResponse?> = flow {

    val api = retrofitManager.create(Api::class.java)
    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008, "当前没有开启网络")
    }
    // Only the call itself is guarded here; an IOException from it becomes ApiException 1002
    // carrying the ErrorMapper text for 1000.
    val response: Response<MyCollectionResponse> = try {
        api.getMyCollection(params)
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }
    try {
        // Codes 200 to 299 are accepted; any other code throws with that HTTP code.
        if (200 > response.code() || response.code() >= 300) {
            throw ApiException(response.code(), response.message() ?: "")
        } else if (response.body() is BaseData) {
            val data = response.body() as BaseData
            // The envelope must carry exactly 0: error 3 throws ApiException(3, message), while a
            // missing error throws with code -1, and a null message becomes an empty string.
            if (data.error == null || data.error != 0) {
                throw ApiException(data.error ?: -1, data.message ?: "")
            }
        }
    } catch (e: IOException) {
        throw ApiException(1002, ErrorMapper().getErrorString(1000))
    }

    // Retrofit gives a null body for non-2xx statuses, which throw above.
    val body = response.body()
    if (body is BaseData) {
        if (body.error == null || body.error != 0) {
            ToastUtils.showToast(if (!TextUtils.isEmpty(body.message.toString())) body.message.toString() else "网络请求失败")
        }
    }

    //发送结果
    emit(body)
}
