/*
 * Sends an exchange request for the given price string and emits the returned BaseData, or throws
 * ApiException. Unlike the map-based requests, this one wraps the call alone in its own try. Only
 * a transport IOException from the call becomes code 1002, with ErrorMapper's text for 1000. The
 * status and error-field checks run after the response is already in hand.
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

suspend fun FlowCollector<BaseData>.exchangeHLDFlow(repo: MeRepo,
    price : String
    ) {
            val requestApi:retrofit2.Response<BaseData>
            if (!repo.networkConnectivity.isConnected()) {
                repo.showToast(1008)
                throw ApiException(1008, "当前没有开启网络")
            }
            val api = repo.retrofitManager.create( Api::class.java)
            // Assigning from the try expression leaves requestApi definitely set for the checks
            // below, because the catch branch always throws.
            requestApi = try {
                api.exchangeHLD(
                    price
                )
            } catch (e: IOException) {
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            try {
                if (requestApi.code() < 200 || requestApi.code() >= 401) {
                    throw ApiException(requestApi.code(), requestApi.message()?:"" )
                }
                val baseData: BaseData? = requestApi.body() as? BaseData
                if (baseData is BaseData) {
                    val error = baseData.error
                    // The response type is BaseData, so any non-null body reaches this check. An
                    // error of 3 throws ApiException(3, message), and a null error is reported as
                    // -1.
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
        // Execution gets here only after the status passed and the error was 0, or when the body
        // was null. In the null case it throws with the HTTP status and code.
        emit( requestApi.body() ?: throw ApiException(requestApi.code(), requestApi.message() ?: ""))
    }
