/*
 * Sends a ticket exchange request for the given price string and emits the returned BaseData, or
 * throws ApiException. It follows the same order as the HLD exchange: connectivity, then the call
 * wrapped for IOException, then the status range, then the error field. It holds no state, and
 * every dependency is read from the MeRepo argument.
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

suspend fun FlowCollector<BaseData>.exchangeTicketFlow(repo: MeRepo,
    price : String
    ) {
            val requestApi:retrofit2.Response<BaseData>
            // Connectivity is tested before the Retrofit service is created. An offline call
            // therefore toasts through the repo and throws 1008 without building anything.
            if (!repo.networkConnectivity.isConnected()) {
                repo.showToast(1008)
                throw ApiException(1008, "当前没有开启网络")
            }
            val api = repo.retrofitManager.create( Api::class.java)
            // Only IOException from the call itself is mapped to 1002. Any other exception
            // propagates as is.
            requestApi = try {
                api.exchangeTicket(
                    price
                )
            } catch (e: IOException) {
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            try {
                // The allowed range is 200 to 400 inclusive. A 404 or 500 throws with its HTTP
                // code, while a 304 is accepted and moves on to the body check.
                if (requestApi.code() < 200 || requestApi.code() >= 401) {
                    throw ApiException(requestApi.code(), requestApi.message()?:"" )
                }
                val baseData: BaseData? = requestApi.body() as? BaseData
                if (baseData is BaseData) {
                    val error = baseData.error
                    // Only an error value of exactly 0 passes. A body whose error field is absent
                    // fails with code -1 and the server's message, or an empty string if there is
                    // none.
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
        // A null body passes the checks above because the safe cast yields null, so it throws
        // here with the HTTP status instead of emitting.
        emit( requestApi.body() ?: throw ApiException(requestApi.code(), requestApi.message() ?: ""))
    }
