/*
 * Requests the health list with a caller-supplied parameter map and emits the body into the
 * collector. A request is sent only while connected. A non-2xx status, or a BaseData body whose
 * error is not 0, throws ApiException. Null bodies from 2xx responses are emitted as null.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.HealthyListResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import java.io.IOException

/**
 * 健康列表
 */
suspend fun ConsumeRepo.collectHealthyList(
	collector: FlowCollector<HealthyListResp>,
	params: HashMap<String, Any>
) {
	// A new service instance is created from the receiver's retrofitManager on each call.
	val mService = retrofitManager.create(Api::class.java)
	val result = run {
		if (networkConnectivity.isConnected()){
			// The request runs only when connected.
			val state: Response<HealthyListResp> = try {
				// The map is passed unchanged; an IOException from sending it becomes ApiException
				// 1002.
				mService.getHealthyList(params)
			} catch (e: IOException) {
				throw ApiException(1002,
					ErrorMapper().getErrorString(1000))
			}
			try {
				// Only 2xx codes pass; any other code throws.
				if (!state.isSuccessful) {
					// For example, a 503 response throws ApiException(503, its message, or an
					// empty string).
					throw ApiException(state.code(), state.message() ?: "")
				}
				if (state.body() is BaseData) {
					val data = state.body() as BaseData
					//代码默认为非0是失败
					if (data.error == null || data.error != 0) {
						throw ApiException(
							data.error ?: -1,
							data.message ?: ""
						)
					}
				}
			} catch (e: IOException) {
				throw ApiException(1002,
					ErrorMapper().getErrorString(1000))
			}
			state.body()
		} else {
			// Without a connection, the toast appears and ApiException 1008 is thrown before any
			// request.
			showToast(1008)
			throw ApiException(
				1008,
				"当前没有开启网络"
			)
		}
	}
	if (result is BaseData) {
		//代码默认为非0是失败
		if (result.error == null || result.error != 0) {
			ToastUtils.showToast(if(!TextUtils.isEmpty(result.message.toString())){
				result.message.toString()
			}else{
				"网络请求失败"
			})
		}
	}
	// the body is passed on as it is, also when it is null
	@Suppress("UNCHECKED_CAST")
	(collector as FlowCollector<HealthyListResp?>).emit(result)
}
