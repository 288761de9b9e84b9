/*
 * Uploads one multipart part inside a cold flow and emits the parsed body as UploadFileData. The
 * flow first checks connectivity, then makes the call, then validates the status and any BaseData
 * error field. Each failure throws an ApiException, so collectors receive either one
 * UploadFileData? value or an exception.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.UploadFileData
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

internal  fun MeRepo.uploadFileFlow(part: MultipartBody.Part): Flow<UploadFileData?> = flow {
    val api = retrofitManager.create(Api::class.java)

    if (!networkConnectivity.isConnected()) {
        showToast(1008)
        throw ApiException(1008,"当前没有开启网络")
    }
    val response = try {
        // Code 1002 from here means the upload itself failed at the I/O level, not that the server
        // rejected it.
        api.upload(part)
    } catch (t: IOException) {
        throw ApiException(1002,ErrorMapper().getErrorString(1000))
    }
    try {
        // The range is inclusive, so any code from 200 to 299 passes. Other codes throw with the
        // HTTP code and message.
        if (response.code() !in 200..299) {
            throw ApiException(response.code(),if (response.message()==null) "" else response.message().toString())
        } else {
            // Any status from 200 to 299 reaches this check. A body with error 3, for example,
            // throws code 3 with its message.
            if(response.body() is BaseData && (response.body() as BaseData).error!=0) {
                throw ApiException((response.body() as BaseData).error ?:-1,(response.body() as BaseData).message ?:"")
            }
        }
    } catch (t: IOException) {
        throw ApiException(1002,ErrorMapper().getErrorString(1000))
    }
    if(response.body() is BaseData && (response.body() as BaseData).error!=0) {
        ToastUtils.showToast(if (!TextUtils.isEmpty((response.body() as BaseData).message.toString())) {
            (response.body() as BaseData).message.toString()
        } else{
            "网络请求失败"
        })
    }


    // At this point the status was 2xx, and any BaseData body had error 0. The cast to the
    // nullable type lets a null body emit null.
    emit(response.body() as UploadFileData?)

}
