/*
 * Loads the user's coupons with the given params and pushes the result into the collector,
 * throwing ApiException on any failure. The checks run in a fixed order: network, transport, HTTP
 * status, then the body's error field.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.CouponResponse
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import java.util.HashMap

suspend inline fun MeRepo.myCouponFlow(collector: FlowCollector<CouponResponse?>, params: HashMap<String, Any>) {
	val api = retrofitManager.create(Api::class.java)

	//检查网络
	if (!networkConnectivity.isConnected()) {
		// Code 1008 is used both for the toast and for the thrown exception.
		showToast(1008)
		throw ApiException(1008, "当前没有开启网络")
	}
	val response = try {
		api.getMyCoupon(params)
	} catch (e: IOException) {
		throw ApiException(
			1002,
			ErrorMapper().getErrorString(1000)
		)
	}
	try {
		//统一处理code 异常
		response.takeIf { it.code() !in (200..299) }?.run {
			throw ApiException(response.code(), response.message() ?: "")
		}
		(response.body() as? BaseData)?.takeIf { it.error != 0 }?.run {
			throw ApiException(this.error ?: -1, this.message ?: "")
		}
	} catch (e: IOException) {
		throw ApiException(
			1002,
			ErrorMapper().getErrorString(1000)
		)
	}

	//统一处理业务异常
	val data = response.body()
	(data as? BaseData)?.takeIf {
		it.error != 0
	}?.run {
		ToastUtils.showToast(
			if (!TextUtils.isEmpty(
					this.message.toString()
				)
			) this.message.toString() else "网络请求失败"
		)
	}
	// The emitted value can be null when the response carries no body.
	collector.emit(data)
}
