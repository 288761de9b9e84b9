/*
 * Loads the user's order list for the given params and emits the reply to the collector from
 * inside a flow builder. Each check can end the flow with an ApiException before anything is
 * emitted. The checks are network state, then the call itself, then the HTTP status, then the
 * BaseData error field.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils

import com.core.lib_common.data.OrderListResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

/** 我的订单列表 */
suspend fun FlowCollector<OrderListResp>.orderListFlow(repo: MeRepo, params: HashMap<String,Any>){
  if (!repo.networkConnectivity.isConnected()) {
    repo.showToast(1008)
    throw ApiException(1008, "当前没有开启网络")
  }
  val result = try {
    repo.retrofitManager.create(Api::class.java)
      .getOrderList(params)
  } catch (e: IOException) {
    throw ApiException(1002, ErrorMapper().getErrorString(1000))
  }
  try {
    // Statuses 200 through 299 inclusive pass; others throw with the HTTP status.
    if (result.code() !in 200..299) {
      throw ApiException(result.code(), result.message() ?: "")
    }
    if (result.body() is BaseData) {
      val data = result.body() as BaseData
      if (data.error != 0) {
        throw ApiException(data.error ?: -1, data.message ?: "")
      }
    }
  } catch (e: IOException) {
    throw ApiException(1002, ErrorMapper().getErrorString(1000))
  }
  val body = result.body()
  if (body is BaseData) {
      if (body.error != 0){
        ToastUtils.showToast(if (!TextUtils.isEmpty(body.message.toString())) body.message.toString() else "网络请求失败")
      }
  }
  // 响应体为空时也原样发出
  @Suppress("UNCHECKED_CAST")
  val collector = this as FlowCollector<OrderListResp?>
  collector.emit(body)
}
