/*
 * Wraps five calls of the Api service in cold Flows that each send one request and emit its parsed
 * body, or fail with an ApiException. Every method follows the same order: build a string query
 * map, create the service from the inherited retrofitManager, stop with code 1008 when
 * networkConnectivity reports no connection, and map an IOException from the call to code 1002. It
 * then throws on an HTTP status outside 200..299 or on a BaseData body whose error is not 0, and
 * emits the body last. The work runs on the inherited ioDispatcher through flowOn and starts only
 * when a collector subscribes, so callers see failures as exceptions from collect.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.Constants
import com.core.lib_common.data.GoodsDetailResp
import com.core.lib_common.data.IntelgralExchangeListResp
import com.core.lib_common.data.IntelgralMarketListResp
import com.core.lib_common.data.PointMarketListResp
import com.core.lib_common.data.PointMarketMainResp
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.BaseDataRepository
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 积分
 */
class PointRepo: BaseDataRepository() {

    /**
     * 首页
     */
    suspend fun getPointMarket(): Flow<PointMarketMainResp?> {
        // The flow is cold, so each collect runs this whole block again, including the
        // connectivity check and a fresh request.
        return flow {
            // The service is created inside the block, so it is created again on each collection.
            val service = retrofitManager.create(Api::class.java)

            //增加判断当前是否有网络
            if (!networkConnectivity.isConnected()) {
                // The toast is shown before the exception is thrown, so the user sees it even when
                // the collector ignores code 1008.
                showToast(1008)
                throw ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            // Only an IOException from the call, such as a timeout or an unreachable host, is
            // mapped here: it becomes code 1002 with the text ErrorMapper gives for 1000. Other
            // exception types pass out unchanged.
            val response = try {
                service.getPointMarket()
            } catch (e: IOException) {
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //网络请求是否成功，如果失败直接抛出状态码以及对应的错误信息，在上层用户自己处理
            try {
                // Any status outside 200..299 becomes an ApiException carrying the HTTP code and
                // reason phrase, e.g. 500 gives code 500.
                when (response.code()) {
                    in 200..299 -> {
                        //如果有多个接口返回data结构不同，可以在json里面处理，成功后回调到到界面框架内 因为我们不能确定data的类型,
                        // 而且我们在最外层已经处理过了data的错误基本判断如果data返回空而且是有基本类型，我们在这里做一下判断
                        (response.body() as? BaseData)?.let {
                            // The safe cast means a null body, or a body that is not a BaseData,
                            // skips this check and goes on as a success.
                            when {
                                // An error of 0 is the only success value. For example, error 3
                                // with message "x" throws ApiException(3, "x"), and a null message
                                // becomes an empty string.
                                it.let { BaseData -> BaseData.error } == 0 -> {
                                    //请求成功
                                }
                                else -> {
                                    //error不为0 基本都是我们自定义的错误 或者data结构变了或者类型对应不上等等等
                                    throw ApiException(
                                        it.let { BaseData -> BaseData.error } ?: -1,
                                        it.let { BaseData -> BaseData.message } ?: ""
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // response.message() is the HTTP reason phrase. It is replaced by an empty
                        // string when null.
                        throw ApiException(response.code(), response.message() ?: "")
                    }
                }
            }catch (e: IOException){
                // This catch covers only IOException, so the ApiException thrown inside the try
                // passes out unchanged.
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //接口请求不成功 返回的是错误信息 可能包含 message之类的信息 直接回调到界面
            response.body()?.apply {
                when {
                    // Shows the body's message as a toast when error is not 0. When that text is
                    // empty, a fixed failure text is shown instead.
                    error != 0 -> ToastUtils.showToast(if (TextUtils.isEmpty("$message")) "网络请求失败" else "$message")
                }
            }
            // Emits once and completes. A null body with a 2xx status is emitted as null rather
            // than thrown, so collectors must handle null.
            emit(response.body())
        }.flowOn(ioDispatcher)
    }


    /**
     * 商品详情
     */
    suspend fun getPointGoodsDetail(id: String): Flow<GoodsDetailResp?> {
        // The map is built outside the flow block, so every collection of the returned flow sends
        // the same map.
        var map: HashMap<String, String> = HashMap<String, String>()
        // The id is sent unchanged under the key "id". An empty id is still sent.
        map?.set("id", id)
        // Same sequence as getPointMarket: connectivity check, call, status and error checks, then
        // emit.
        return flow {
            val service = retrofitManager.create(Api::class.java)

            //增加判断当前是否有网络
            if (!networkConnectivity.isConnected()) {
                // Code 1008 is toasted and then thrown, as in getPointMarket.
                showToast(1008)
                throw ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            // An IOException from the detail call becomes code 1002, and other exceptions pass
            // through.
            val response = try {
                service.getPointGoodsDetail(map)
            } catch (e: IOException) {
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //网络请求是否成功，如果失败直接抛出状态码以及对应的错误信息，在上层用户自己处理
            try {
                // A status outside 200..299 throws with the HTTP code, and a BaseData error other
                // than 0 throws with that error code.
                when (response.code()) {
                    in 200..299 -> {
                        //如果有多个接口返回data结构不同，可以在json里面处理，成功后回调到到界面框架内 因为我们不能确定data的类型,
                        // 而且我们在最外层已经处理过了data的错误基本判断如果data返回空而且是有基本类型，我们在这里做一下判断
                        (response.body() as? BaseData)?.let {
                            when {
                                it.let { BaseData -> BaseData.error } == 0 -> {
                                    //请求成功
                                }
                                else -> {
                                    //error不为0 基本都是我们自定义的错误 或者data结构变了或者类型对应不上等等等
                                    throw ApiException(
                                        it.let { BaseData -> BaseData.error } ?: -1,
                                        it.let { BaseData -> BaseData.message } ?: ""
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        throw ApiException(response.code(), response.message() ?: "")
                    }
                }
            }catch (e: IOException){
                // Only an IOException is remapped here, so the ApiException thrown above reaches
                // the collector as is.
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //接口请求不成功 返回的是错误信息 可能包含 message之类的信息 直接回调到界面
            response.body()?.apply {
                when {
                    error != 0 -> ToastUtils.showToast(if (TextUtils.isEmpty("$message")) "网络请求失败" else "$message")
                }
            }
            // The emitted body may be null on a 2xx status.
            emit(response.body())
        }.flowOn(ioDispatcher)
    }


    /**
     * 更多商品
     */
    suspend fun pointmarketSearch(page: Int = Constants.INIT_PAGE, keywords: String?): Flow<PointMarketListResp?> {
        // page and keywords are fixed when the method is called, not when the flow is collected.
        var map: HashMap<String, String> = HashMap<String, String>()
        // page is sent as a decimal string. The default is Constants.INIT_PAGE, so page 2 is sent
        // as "2".
        map?.set("page", page.toString())
        // A null keywords becomes an empty string, so the "keywords" key is always present in the
        // request.
        map?.set("keywords", keywords ?: "")
        return flow {
            val service = retrofitManager.create(Api::class.java)

            //增加判断当前是否有网络
            if (!networkConnectivity.isConnected()) {
                // Offline collection toasts and throws code 1008 before any request is made.
                showToast(1008)
                throw ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            // An IOException from the search call becomes code 1002.
            val response = try {
                service.pointmarketSearch(map)
            } catch (e: IOException) {
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //网络请求是否成功，如果失败直接抛出状态码以及对应的错误信息，在上层用户自己处理
            try {
                // Same rules as getPointMarket: 200..299 passes, and a BaseData error other than 0
                // is thrown.
                when (response.code()) {
                    in 200..299 -> {
                        //如果有多个接口返回data结构不同，可以在json里面处理，成功后回调到到界面框架内 因为我们不能确定data的类型,
                        // 而且我们在最外层已经处理过了data的错误基本判断如果data返回空而且是有基本类型，我们在这里做一下判断
                        (response.body() as? BaseData)?.let {
                            when {
                                it.let { BaseData -> BaseData.error } == 0 -> {
                                    //请求成功
                                }
                                else -> {
                                    //error不为0 基本都是我们自定义的错误 或者data结构变了或者类型对应不上等等等
                                    throw ApiException(
                                        it.let { BaseData -> BaseData.error } ?: -1,
                                        it.let { BaseData -> BaseData.message } ?: ""
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        throw ApiException(response.code(), response.message() ?: "")
                    }
                }
            }catch (e: IOException){
                // The status and error exceptions above are not IOException, so this catch leaves
                // them alone.
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //接口请求不成功 返回的是错误信息 可能包含 message之类的信息 直接回调到界面
            response.body()?.apply {
                when {
                    error != 0 -> ToastUtils.showToast(if (TextUtils.isEmpty("$message")) "网络请求失败" else "$message")
                }
            }
            // A body that passed the checks is emitted, null included.
            emit(response.body())
        }.flowOn(ioDispatcher)
    }



    //积分市场列表
    suspend fun creditshopCreditlogList(page: Int = Constants.INIT_PAGE): Flow<IntelgralMarketListResp?> {
        // The map holds only the page, stored as its decimal string.
        var map: HashMap<String, String> = HashMap<String, String>()
        // page defaults to Constants.INIT_PAGE when the caller omits it.
        map?.set("page", page.toString())
        // Same request sequence and error codes as getPointMarket.
        return flow {
            val service = retrofitManager.create(Api::class.java)

            //增加判断当前是否有网络
            if (!networkConnectivity.isConnected()) {
                // Offline collection toasts and throws code 1008 before any request is made.
                showToast(1008)
                throw ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            val response = try {
                // Any IOException from this call is reported as code 1002.
                service.creditshopCreditlogList(map)
            } catch (e: IOException) {
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //网络请求是否成功，如果失败直接抛出状态码以及对应的错误信息，在上层用户自己处理
            try {
                // A 2xx status passes only when the body is not a BaseData or its error is 0. Any
                // other status throws with that HTTP code.
                when (response.code()) {
                    in 200..299 -> {
                        //如果有多个接口返回data结构不同，可以在json里面处理，成功后回调到到界面框架内 因为我们不能确定data的类型,
                        // 而且我们在最外层已经处理过了data的错误基本判断如果data返回空而且是有基本类型，我们在这里做一下判断
                        (response.body() as? BaseData)?.let {
                            when {
                                it.let { BaseData -> BaseData.error } == 0 -> {
                                    //请求成功
                                }
                                else -> {
                                    //error不为0 基本都是我们自定义的错误 或者data结构变了或者类型对应不上等等等
                                    throw ApiException(
                                        it.let { BaseData -> BaseData.error } ?: -1,
                                        it.let { BaseData -> BaseData.message } ?: ""
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        throw ApiException(response.code(), response.message() ?: "")
                    }
                }
            }catch (e: IOException){
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //接口请求不成功 返回的是错误信息 可能包含 message之类的信息 直接回调到界面
            response.body()?.apply {
                when {
                    error != 0 -> ToastUtils.showToast(if (TextUtils.isEmpty("$message")) "网络请求失败" else "$message")
                }
            }
            // Emits the possibly null body once.
            emit(response.body())
        }.flowOn(ioDispatcher)
    }


    //积分兑换记录
    suspend fun creditshopLogList(page: Int = Constants.INIT_PAGE, status: Int = Constants.ORDER_INTERGRAL_STATUS_ALL): Flow<IntelgralExchangeListResp?> {
        // Both values are converted with toString before the flow is built, so each later
        // collection sends the same page and status.
        var map: HashMap<String, String> = HashMap<String, String>()
        map?.set("page", page.toString())
        // status defaults to Constants.ORDER_INTERGRAL_STATUS_ALL and is sent as its decimal
        // string.
        map?.set("status", status.toString())
        return flow {
            val service = retrofitManager.create(Api::class.java)

            //增加判断当前是否有网络
            if (!networkConnectivity.isConnected()) {
                // Offline collection toasts and throws code 1008 before any request is made.
                showToast(1008)
                throw ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            val response = try {
                // An IOException from this call becomes code 1002, and other exceptions pass
                // through unchanged.
                service.creditshopLogList(map)
            } catch (e: IOException) {
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //网络请求是否成功，如果失败直接抛出状态码以及对应的错误信息，在上层用户自己处理
            try {
                // The same status and BaseData error rules as the other methods apply to this
                // list.
                when (response.code()) {
                    in 200..299 -> {
                        //如果有多个接口返回data结构不同，可以在json里面处理，成功后回调到到界面框架内 因为我们不能确定data的类型,
                        // 而且我们在最外层已经处理过了data的错误基本判断如果data返回空而且是有基本类型，我们在这里做一下判断
                        (response.body() as? BaseData)?.let {
                            when {
                                it.let { BaseData -> BaseData.error } == 0 -> {
                                    //请求成功
                                }
                                else -> {
                                    //error不为0 基本都是我们自定义的错误 或者data结构变了或者类型对应不上等等等
                                    throw ApiException(
                                        it.let { BaseData -> BaseData.error } ?: -1,
                                        it.let { BaseData -> BaseData.message } ?: ""
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        throw ApiException(response.code(), response.message() ?: "")
                    }
                }
            }catch (e: IOException){
                // Only an IOException raised while checking the response is remapped to 1002 here.
                throw ApiException(1002, ErrorMapper().getErrorString(1000))
            }
            //接口请求不成功 返回的是错误信息 可能包含 message之类的信息 直接回调到界面
            response.body()?.apply {
                when {
                    error != 0 -> ToastUtils.showToast(if (TextUtils.isEmpty("$message")) "网络请求失败" else "$message")
                }
            }
            // The body is emitted last, after every check above has passed.
            emit(response.body())
        }.flowOn(ioDispatcher)
    }


}
