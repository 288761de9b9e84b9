/*
 * Fetches business info for one user by openid and passes it to the flow's collector. It follows
 * the same order as the other repo flows: connectivity, call, HTTP status, then BaseData error. A
 * failure at any step throws an ApiException that the collector receives in place of a value.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils

import com.core.lib_common.data.UserBiz
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

/** 根据 openid 获取用户业务信息 */
suspend fun FlowCollector<UserBiz>.userBizFlow(repo: MeRepo, openid: String) {
  if (!repo.networkConnectivity.isConnected()) {
    repo.showToast(1008)
    throw ApiException(1008, "当前没有开启网络")
  }
  val result = try {
    repo.retrofitManager.create(Api::class.java)
      .getUserBiz(openid)
  } catch (e: IOException) {
    throw ApiException(1002, ErrorMapper().getErrorString(1000))
  }
  try {
    // HTTP 200 to 299 inclusive passes; any other status throws with that status as its code.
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
  val collector = this as FlowCollector<UserBiz?>
  // This line is reached only when nothing threw, so exactly one emit happens. The collector then
  // gets either a UserBiz or null.
  collector.emit(body)
}
