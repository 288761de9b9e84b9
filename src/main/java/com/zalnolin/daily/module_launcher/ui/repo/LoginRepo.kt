/*
 * Wraps each login-related request in a cold Flow that, once collected, runs on ioDispatcher,
 * checks connectivity, calls the matching Api method, validates the reply and emits its body.
 * Every method follows the same path: no network calls showToast(1008) and throws ApiException
 * 1008, and an IOException becomes ApiException 1002 with a message from ErrorMapper. A status
 * outside 200 to 299 throws with that status, and a BaseData body whose error is not 0 throws with
 * its error and message. getLoginVerify instead reads error and message from the body's JSON text
 * and emits the body as a String. The only state used is networkConnectivity, retrofitManager and
 * ioDispatcher, none of them declared in this class.
 */
package com.zalnolin.daily.module_launcher.ui.repo

import android.text.TextUtils
import com.core.lib_common.data.AppNavSettingResp
import com.core.lib_common.data.LoginResponse
import com.core.lib_common.data.SettingClientInfoResp
import com.core.lib_common.data.SettingMangerRespData
import com.core.lib_common.network.Api
import com.core.net.BaseData
import com.core.net.BaseDataRepository
import com.core.net.state.ApiException
import com.core.net.state.mapper.ErrorMapper
import com.core.utils.ToastUtils
import com.google.gson.JsonParser
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 登录模块仓库，实现具体业务接口请求
 *
 * 注：建议只做网络请求，不要处理其他任何逻辑，请求返回数据给ViewModel层进行UI数据更新
 */
class LoginRepo : BaseDataRepository() {

    // 登录
    suspend fun doLogin(
        mobile: String?,
        verifycode: String?,
        pwd: String?
    ): Flow<LoginResponse> {
        // The map is filled when doLogin is called, but nothing is sent until the returned flow is
        // collected. A null argument is still stored under its key, with a null value.
        val map = HashMap<String, String?>()
        map["mobile"] = mobile
        map["verifycode"] = verifycode
        map["pwd"] = pwd
        // The block is cold, so each collection repeats the connectivity check and the request.
        // flowOn(ioDispatcher) moves only this block to that dispatcher, not the collector.
        return flow {
            // The check comes before the request, so an offline device never starts a call. The
            // collector receives ApiException(1008) with the fixed text, after showToast(1008) has
            // been called.
            if (!networkConnectivity.isConnected()) {
                showToast(1008)
                throw  ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            // Only an IOException from the call is converted, into code 1002. Any other exception
            // from the call reaches the collector unchanged.
            val result = try {
                // A new Api instance is requested from retrofitManager on every collection.
                retrofitManager.create(Api::class.java).doLogin(map)
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }
            // error and msg are vars outside the run block so the lambda below can set them and
            // the test after it can read them.
            var error: Int? = null
            var msg: String? = null
            // HTTP status 200 to 299 goes on to the body check. Any other status throws
            // with that status code and the HTTP reason phrase as the message.
            try {
                //判断code
                if (result.code() in 200 until 300) {
                    val value = result.body()
                    // A body that is not BaseData skips this check and is accepted on HTTP status
                    // alone.
                    if (value is BaseData) {
                        value.run {
                            // error is copied only when the body's field is non-null, so a null
                            // field leaves error null, and the test below then throws with -1.
                            // Example: error 3 with message "x" gives ApiException(3, "x"), while
                            // error null with message null gives ApiException(-1, "").
                            this.error?.let {
                                error = it
                            }
                            msg = this.message
                        }
                        if (error != 0) throw  ApiException(
                            error ?: -1,
                            msg ?: ""
                        )
                    }
                } else {
                    // Example: status 404 with reason "Not Found" throws ApiException(404, "Not
                    // Found").
                    error = result.code()
                    msg = result.message()
                    throw  ApiException(error!!, msg ?: "")
                }
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }

            // This line runs only for a status of 200 to 299. A null body throws with the HTTP
            // status.
            val value: LoginResponse = result.body() ?: throw ApiException(result.code(), result.message() ?: "")
            if (value is BaseData) {
                value.run {
                    if (0 != this.error) {
                        ToastUtils.showToast("${if (!TextUtils.isEmpty(this.message.toString())) this.message.toString() else "网络请求失败"}")
                    }
                }
            }

            // This is the only emit, so a collection yields at most one value, and only for a body
            // that passed every check.
            emit(value)
        }
            .flowOn(ioDispatcher)
    }

    // 获取验证码
    suspend fun getLoginVerify(
        mobile: String?
    ): Flow<String> {
        // The "temp" key is always sent with the fixed value "sms_bind" alongside the mobile
        // number.
        val map = HashMap<String, String?>()
        map["mobile"] = mobile
        map["temp"] = "sms_bind"
        return flow {
            // The connectivity check and its 1008 exception match doLogin.
            if (!networkConnectivity.isConnected()) {
                showToast(1008)
                throw  ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            val result = try {
                retrofitManager.create(Api::class.java).getLoginVerify(map)
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }
            var error: Int? = null
            var msg: String? = null
            try {
                //判断code
                if (result.code() in 200 until 300) {
                    // The check relies on the body's toString() text being a JSON object with an
                    // integer "error" field, plus a string "message" field when error is non-zero.
                    // A parse failure from JsonParser is not an IOException, so it is not caught
                    // here and reaches the collector as it is.
                    val bodyText = result.body().toString()
                    val json = JsonParser().parse(bodyText).asJsonObject
                    // Example: text {"error":0} continues past this check, while
                    // {"error":2,"message":"m"} throws ApiException(2, "m").
                    if (json.get("error").asInt != 0){
                        error = json.get("error").asInt
                        msg = json.get("message").asString
                        throw  ApiException(error ?: -1, msg ?: "")
                    }
                } else {
                    // A non-2xx status is handled exactly as in doLogin.
                    error = result.code()
                    msg = result.message()
                    throw  ApiException(error!!, msg ?: "")
                }
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }

            // A null body throws with the HTTP status.
            val value: Any = result.body() ?: throw ApiException(result.code(), result.message() ?: "")
            if (value is BaseData) {
                value.run {
                    if (0 != this.error) {
                        ToastUtils.showToast("${if (!TextUtils.isEmpty(this.message.toString())) this.message.toString() else "网络请求失败"}")
                    }
                }
            }

            // The body is emitted through a cast to String. A body of any other type makes the
            // cast throw ClassCastException instead of emitting.
            emit(value as String)
        }
            .flowOn(ioDispatcher)
    }

    // 获取协议
    suspend fun agreementDiypage(
        id: String
    ): Flow<SettingMangerRespData> {
        // Here the map holds non-null values, because id is a non-null String.
        val map = HashMap<String, String>()
        map["id"] = id
        return flow {
            if (!networkConnectivity.isConnected()) {
                showToast(1008)
                throw  ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            val result = try {
                // The id map goes to agreementDiypage, and the reply is typed as
                // SettingMangerRespData.
                retrofitManager.create(Api::class.java).agreementDiypage(map)
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }
            var error: Int? = null
            var msg: String? = null
            try {
                //判断code
                if (result.code() in 200 until 300) {
                    val value = result.body()
                    // The same envelope rules as in doLogin apply: status 200 to 299, then error
                    // must be 0 for BaseData bodies.
                    if (value is BaseData) {
                        value.run {
                            this.error?.let {
                                error = it
                            }
                            msg = this.message
                        }
                        if (error != 0) throw  ApiException(
                            error ?: -1,
                            msg ?: ""
                        )
                    }
                } else {
                    error = result.code()
                    msg = result.message()
                    throw  ApiException(error!!, msg ?: "")
                }
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }

            // A null body throws with the HTTP status.
            val value: SettingMangerRespData = result.body() ?: throw ApiException(result.code(), result.message() ?: "")
            if (value is BaseData) {
                value.run {
                    if (0 != this.error) {
                        ToastUtils.showToast("${if (!TextUtils.isEmpty(this.message.toString())) this.message.toString() else "网络请求失败"}")
                    }
                }
            }

            // Emits the SettingMangerRespData body that passed the status and error checks.
            emit(value)
        }
            .flowOn(ioDispatcher)
    }

    // 上传推送消息
    suspend fun pushMassageInfo(
        mobile: String?,
        openId: String?
    ): Flow<SettingClientInfoResp> {
        // The openId argument is sent as "openid" and the mobile argument as "clientid". The Api
        // call used is setClientId.
        val map = HashMap<String, String?>()
        map["openid"] = openId
        map["clientid"] = mobile
        return flow {
            if (!networkConnectivity.isConnected()) {
                showToast(1008)
                throw  ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            // As in doLogin, only an IOException from this call becomes code 1002.
            val result = try {
                retrofitManager.create(Api::class.java).setClientId(map)
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }
            var error: Int? = null
            var msg: String? = null
            try {
                //判断code
                if (result.code() in 200 until 300) {
                    val value = result.body()
                    if (value is BaseData) {
                        value.run {
                            this.error?.let {
                                error = it
                            }
                            msg = this.message
                        }
                        if (error != 0) throw  ApiException(
                            error ?: -1,
                            msg ?: ""
                        )
                    }
                } else {
                    // The HTTP status becomes the exception code, and the reason phrase, or ""
                    // when it is null, becomes the message.
                    error = result.code()
                    msg = result.message()
                    throw  ApiException(error!!, msg ?: "")
                }
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }

            // A null body throws with the HTTP status.
            val value: SettingClientInfoResp = result.body() ?: throw ApiException(result.code(), result.message() ?: "")
            if (value is BaseData) {
                value.run {
                    if (0 != this.error) {
                        ToastUtils.showToast("${if (!TextUtils.isEmpty(this.message.toString())) this.message.toString() else "网络请求失败"}")
                    }
                }
            }

            // Emits the SettingClientInfoResp body once it has passed every check.
            emit(value)
        }
            .flowOn(ioDispatcher)
    }


    // app栏目显示开关
    fun getAppNavSetting(
        cid: String?,
        openId: String?
    ): Flow<AppNavSettingResp> {
        // The request goes out with this map empty.
        val map = HashMap<String, String>()
        // This method is not suspend, because building a flow needs no suspension. The network
        // work starts only when the flow is collected.
        return flow {
            if (!networkConnectivity.isConnected()) {
                showToast(1008)
                throw  ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            val result = try {
                retrofitManager.create(Api::class.java).getAppNavSetting(map)
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }
            var error: Int? = null
            var msg: String? = null
            try {
                //判断code
                if (result.code() in 200 until 300) {
                    val value = result.body()
                    if (value is BaseData) {
                        value.run {
                            this.error?.let {
                                error = it
                            }
                            msg = this.message
                        }
                        if (error != 0) throw  ApiException(
                            error ?: -1,
                            msg ?: ""
                        )
                    }
                } else {
                    error = result.code()
                    msg = result.message()
                    throw  ApiException(error!!, msg ?: "")
                }
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }

            // A null body throws with the HTTP status.
            val value: AppNavSettingResp = result.body() ?: throw ApiException(result.code(), result.message() ?: "")
            if (value is BaseData) {
                value.run {
                    if (0 != this.error) {
                        ToastUtils.showToast("${if (!TextUtils.isEmpty(this.message.toString())) this.message.toString() else "网络请求失败"}")
                    }
                }
            }

            emit(value)
        }
            .flowOn(ioDispatcher)
    }
    // 校验手机号
    fun checkmobile(
        params: HashMap<String, String>
    ): Flow<Any> {
        // The caller's params map is read when the flow is collected, not when checkmobile is
        // called. Whatever it holds at that moment is what gets passed to the Api call.
        return flow {
            if (!networkConnectivity.isConnected()) {
                showToast(1008)
                throw  ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            val result = try {
                retrofitManager.create(Api::class.java).checkmobile(params)
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }
            var error: Int? = null
            var msg: String? = null
            try {
                //判断code
                if (result.code() in 200 until 300) {
                    // As in doLogin, a BaseData body must carry error 0, and any other body type
                    // passes on HTTP status alone.
                    val value = result.body()
                    if (value is BaseData) {
                        value.run {
                            this.error?.let {
                                error = it
                            }
                            msg = this.message
                        }
                        if (error != 0) throw  ApiException(
                            error ?: -1,
                            msg ?: ""
                        )
                    }
                } else {
                    error = result.code()
                    msg = result.message()
                    throw  ApiException(error!!, msg ?: "")
                }
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }

            // Any non-null body is emitted as it is. A null body throws with the HTTP status.
            val value: Any = result.body() ?: throw ApiException(result.code(), result.message() ?: "")
            if (value is BaseData) {
                value.run {
                    if (0 != this.error) {
                        ToastUtils.showToast("${if (!TextUtils.isEmpty(this.message.toString())) this.message.toString() else "网络请求失败"}")
                    }
                }
            }

            // Because the flow is typed Flow<Any>, the collector has to check the emitted body's
            // type itself.
            emit(value)
        }
            .flowOn(ioDispatcher)
    }

    // 登录接口
    fun accountLogin(
        params: HashMap<String, String>
    ): Flow<LoginResponse> {
        // Follows the same path as doLogin, but the caller supplies the whole parameter map and
        // the result is typed as LoginResponse.
        return flow {
            if (!networkConnectivity.isConnected()) {
                showToast(1008)
                throw  ApiException(
                    1008,
                    "当前没有开启网络"
                )
            }
            val result = try {
                // The params map is handed to accountLogin as it stands at collection time.
                retrofitManager.create(Api::class.java).accountLogin(params)
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }
            var error: Int? = null
            var msg: String? = null
            try {
                //判断code
                if (result.code() in 200 until 300) {
                    val value = result.body()
                    if (value is BaseData) {
                        value.run {
                            this.error?.let {
                                error = it
                            }
                            msg = this.message
                        }
                        if (error != 0) throw  ApiException(
                            error ?: -1,
                            msg ?: ""
                        )
                    }
                } else {
                    // A non-2xx status throws with that status code and the reason phrase,
                    // matching the other methods.
                    error = result.code()
                    msg = result.message()
                    throw  ApiException(error!!, msg ?: "")
                }
            } catch (e: IOException) {
                throw  ApiException(
                    1002,
                    ErrorMapper().getErrorString(1000)
                )
            }

            // A null body throws with the HTTP status.
            val value: LoginResponse = result.body() ?: throw ApiException(result.code(), result.message() ?: "")
            if (value is BaseData) {
                value.run {
                    if (0 != this.error) {
                        ToastUtils.showToast("${if (!TextUtils.isEmpty(this.message.toString())) this.message.toString() else "网络请求失败"}")
                    }
                }
            }

            // Emits the LoginResponse only after both the status check and the error check have
            // passed.
            emit(value)
        }
            .flowOn(ioDispatcher)
    }
}
