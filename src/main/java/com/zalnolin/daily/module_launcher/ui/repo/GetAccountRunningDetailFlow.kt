/*
 * Requests account running details for the caller's parameter map and emits the
 * AccountRunningResp, or throws ApiException. The Retrofit service is created first and
 * connectivity is checked next. The call then runs inside one try together with the status and
 * error checks, and that try turns only IOException into code 1002.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.AccountRunningResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<AccountRunningResp>.getAccountRunningDetailFlow(repo: MeRepo,
    params : HashMap<String, Any>
    ) {
            val requestApi:retrofit2.Response<AccountRunningResp>
            val api = repo.retrofitManager.create( Api::class.java)
            // This is the first failure point. No request is attempted while the repo reports no
            // connection.
            if (!repo.networkConnectivity.isConnected()) {
                repo.showToast(1008)
                throw ApiException(1008, "当前没有开启网络")
            }
            try {
                requestApi = api.getAccountRunningDetail(
                    params
                )
                // Responses with status 200..400 continue. For example, 401 throws
                // ApiException(401, status message).
                if (requestApi.code() < 200 || requestApi.code() >= 401) {
                    throw ApiException(requestApi.code(), requestApi.message()?:"" )
                }
                val baseData: BaseData? = requestApi.body() as? BaseData
                // The error field is checked only when the body is a BaseData instance. A body of
                // another type, or null, skips straight past this block.
                if (baseData is BaseData) {
                    val error = baseData.error
                    if (error == null || error != 0) {
                        throw ApiException(error ?: -1, baseData.message ?: "")
                    }
                }
            }catch (e: IOException){
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
           var  baseData: BaseData? = requestApi.body() as? BaseData
            if (baseData is BaseData) {
                val error = baseData.error
                if (error == null || error != 0) {
                    ToastUtils.showToast( if (!TextUtils.isEmpty("${baseData?.message}"))  "${baseData?.message}" else "网络请求失败" )
                }
            }
        // A null body throws here with the HTTP code rather than emitting, so collectors only ever
        // receive non-null values.
        emit( requestApi.body() ?: throw ApiException(requestApi.code(), requestApi.message() ?: ""))
    }
