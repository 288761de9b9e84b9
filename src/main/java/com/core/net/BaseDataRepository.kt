/*
 * Base for data repositories that turn Retrofit results into data or ApiException errors.
 * dealDataFlow runs a suspend request on ioDispatcher, unwraps a Response body, toasts when a
 * BaseData has a missing or non-zero error, and still emits the data. The process*Call methods
 * check connectivity, then HTTP success, then the error code, and throw ApiException at the first
 * check that fails.
 */
package com.core.net

import android.text.TextUtils
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorManager
import com.core.net.state.mapper.ErrorMapper
import com.core.net.utils.NetworkConnectivity
import com.core.net.utils.NetworkHelper
import com.core.net.utils.showToast
import com.core.utils.ToastUtils
import com.core.utils.UIUtils
import com.google.gson.JsonParser
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * 简单数据仓库请求基类。继承这个类，实现数据请求、错误映射与过滤等操作
 */
open class BaseDataRepository constructor(
    val retrofitManager: RetrofitManager = RetrofitManager,
    val networkConnectivity: NetworkConnectivity = NetworkHelper(UIUtils.getApp()),
    protected val ioDispatcher: CoroutineContext = Dispatchers.IO
) {
    /**
     * Built on first use, which happens only when showToast gets no message and must look up a
     * code's description.
     */
    private val errorManager by lazy {
        ErrorManager(ErrorMapper())
    }

    /**
     * 执行挂起的网络请求并以 Flow 形式提供结果，业务出错时统一提示
     *
     * @param block 挂起的网络请求函数，返回数据，如果有错误，封装错误类型或者抛出异常
     */
    protected inline fun <reified T> dealDataFlow(
        crossinline block: suspend () -> Any?
    ): Flow<T> = flow {
        // Runs on ioDispatcher because of flowOn below, so the suspend request never blocks the
        // collector's thread. An Api call's Response is unwrapped to its body.
        val result = block()
        // Because T is reified, the cast is checked at runtime, so a body of another type throws
        // inside the flow and reaches the collector.
        val data = (if (result is Response<*>) result.body() else result) as T
        if (data is BaseData) {
            // Only an error of exactly 0 counts as success, and null triggers the toast too; for
            // example, error = 3 with an empty message shows the generic failure text.
            if (data.error == null || data.error != 0) {
                // 统一提示信息
                ToastUtils.showToast(if (!TextUtils.isEmpty(data.message)) data.message.toString() else "网络请求失败")
            }
        }
        // The data is emitted even after a failure toast, so collectors must check error
        // themselves.
        emit(data)
    }.flowOn(ioDispatcher)

    protected inline fun <reified T> Any.toAs(): T {
        return this as T
    }

    /**
     * A non-empty msg is shown as is; a null or empty msg falls back to ErrorManager's description
     * for code, as in showToast(1008) below. The code is returned unchanged.
     */
    fun showToast(code: Int, msg: String? = ""): Int {
        if (!TextUtils.isEmpty(msg)) {
            msg?.showToast(UIUtils.getApp())
        } else {
            errorManager.getError(code).description.showToast(UIUtils.getApp())
        }
        return code
    }

    protected fun <T> processResponseCall(response: Response<T>): Response<T> {
        // Connectivity is tested before the response is read, so being offline always gives code
        // 1008 with a toast.
        if (!networkConnectivity.isConnected()) {
            showToast(1008)
            throw ApiException(1008, "当前没有开启网络")
        }
        try {
            // Only 2xx codes take the body path; any other code throws with the HTTP code and
            // message.
            return if (response.isSuccessful) {
                //自定义body的json处理
                val parser = JsonParser()
                // The body's toString is parsed again as a JSON object whose "error" field must be
                // an integer. {"error":0} returns the response, and {"error":7,"message":"x"}
                // throws ApiException(7, "x").
                val jsonObj = parser.parse(response.body().toString()).asJsonObject
                val error = jsonObj["error"].asInt
                if (error != 0) {
                    val message = jsonObj["message"].asString
                    throw ApiException(error, message ?: "")
                }
                response
            } else {
                throw ApiException(response.code(), response.message() ?: "")
            }
        } catch (e: IOException) {
            // An IOException is rethrown as an ApiException with code 1002.
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }

    }

    protected fun <T> processClentCall(response: Response<T>): Response<T> {
        if (!networkConnectivity.isConnected()) {
            showToast(1008)
            throw ApiException(1008, "当前没有开启网络")
        }
        try {
            return if (response.isSuccessful) {
                // Bodies that are not BaseData skip the check, and a BaseData with a null error
                // throws with code -1.
                if (response.body() is BaseData) {
                    val data = response.body() as BaseData
                    if (data.error == null || data.error != 0) {
                        throw ApiException(
                            data.error ?: -1,
                            data.message ?: ""
                        )
                    }
                }
                response
            } else {
                throw ApiException(response.code(), response.message() ?: "")
            }
        } catch (e: IOException) {
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }
    }


    /**
     * Applies the same connectivity, status and BaseData checks as processClentCall.
     */
    protected fun <T> processCall(response: Response<T>): Response<T> {
        if (!networkConnectivity.isConnected()) {
            showToast(1008)
            throw ApiException(1008, "当前没有开启网络")
        }
        try {
            return if (response.isSuccessful) {
                if (response.body() is BaseData) {
                    val data = response.body() as BaseData
                    if (data.error == null || data.error != 0) {
                        throw ApiException(
                            data.error ?: -1,
                            data.message ?: ""
                        )
                    }
                }
                response
            } else {
                throw ApiException(response.code(), response.message() ?: "")
            }
        } catch (e: IOException) {
            throw ApiException(1002, ErrorMapper().getErrorString(1000))
        }
    }

}
