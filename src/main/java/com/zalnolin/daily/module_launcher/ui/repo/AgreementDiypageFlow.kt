/*
 * Sends the agreement-page request built from the caller's params and emits the returned
 * SettingMangerRespData into the collecting flow, or throws ApiException instead. It has no state
 * of its own: connectivity, the Retrofit factory and the toast helper all come from the MeRepo
 * passed in. The checks run in a fixed order: no connection, then a transport IOException, then an
 * HTTP status outside 200..400, then a missing or non-zero error field on a BaseData body.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.SettingMangerRespData
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SettingMangerRespData>.agreementDiypageFlow(repo: MeRepo,
    params: HashMap<String, Any>
    ) {
            val requestApi:retrofit2.Response<SettingMangerRespData>
            val api = repo.retrofitManager.create( Api::class.java)
            // This runs before any request is sent, so an offline device gets the repo's toast and
            // code 1008 without touching the network.
            if (!repo.networkConnectivity.isConnected()) {
                repo.showToast(1008)
                throw ApiException(1008, "当前没有开启网络")
                }
            // The call and the checks share one try, and it catches only IOException. An
            // ApiException thrown inside it passes out unchanged rather than becoming 1002.
            try {
                requestApi = api.agreementDiypage(
                    params
                )
                // Statuses 200 through 400 pass. For example, 302 or 400 carries on, while 199 or
                // 401 throws with that HTTP code.
                if (requestApi.code() < 200 || requestApi.code() >= 401) {
                    throw ApiException(requestApi.code(), requestApi.message() ?: "")
                    }
                val baseData: BaseData? = requestApi.body() as? BaseData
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
        emit( requestApi.body() ?: throw ApiException(requestApi.code(), requestApi.message() ?: ""))
}
