/*
 * Builds the app's single OkHttpClient and Retrofit once, when the object initializes.
 * Interceptors, timeouts and optional HTTPS settings are read from NetConfig at that moment, so
 * NetConfig must be set up before RetrofitManager is first touched; later changes are not applied.
 * Services are then obtained through create, which delegates to the shared Retrofit instance.
 */
package com.core.net

import android.util.Log
import com.core.net.config.NetConfig
import com.core.net.interceptor.RequestInterceptor
import com.core.net.interceptor.ResponseInterceptor
import com.core.net.json.FastJsonConverterFactory
import com.core.net.utils.NetworkConnectivity
import com.core.net.utils.NetworkHelper
import com.core.net.utils.SSLContextUtils
import com.core.utils.UIUtils
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * 网络请求管理单例，负责构建 OkHttpClient 与 Retrofit
 */
object RetrofitManager {

    private val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    private val networkConnectivity: NetworkConnectivity = NetworkHelper(UIUtils.getApp())

    val okHttpClient: OkHttpClient

    val retrofit: Retrofit

    init {
        // 添加默认的公共拦截器
        okHttpBuilder.addInterceptor(getLogger())
        // Application interceptors run in the order they are added, so the logger sees each
        // request before RequestInterceptor changes it, and sees the response after
        // ResponseInterceptor has handled it.
        okHttpBuilder.addInterceptor(RequestInterceptor())
        okHttpBuilder.addInterceptor(ResponseInterceptor())
        // 添加用户实现的拦截器
        val interceptors = NetConfig.interceptors
        if (interceptors.isNotEmpty()) {
            for (interceptor in interceptors) {
                okHttpBuilder.addInterceptor(interceptor)
            }
        }
        val networkInterceptors = NetConfig.networkInterceptors
        if (networkInterceptors.isNotEmpty()) {
            for (interceptor in networkInterceptors) {
                // Network interceptors run after all application interceptors, nearest the actual
                // network exchange.
                okHttpBuilder.addNetworkInterceptor(interceptor)
            }
        }
        /*网络操作超时时间*/
        okHttpBuilder.connectTimeout(NetConfig.defaultTimeout.toLong(), TimeUnit.SECONDS)
        // defaultTimeout is in seconds; for example, 15 gives connect, read and write limits of 15
        // s each.
        okHttpBuilder.readTimeout(NetConfig.defaultTimeout.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(NetConfig.defaultTimeout.toLong(), TimeUnit.SECONDS)
        //自动重试连接
        okHttpBuilder.retryOnConnectionFailure(true)
        if (NetConfig.isEnableHttps) {//证书验证
            // With HTTPS enabled, a null result, socket factory or trust manager throws
            // NullPointerException here, which makes initialization fail.
            val sslParams = SSLContextUtils.getSslSocketFactory()!!
            okHttpBuilder.sslSocketFactory(
                sslParams.sSLSocketFactory!!,
                sslParams.trustManager!!
            )
        }
        // The client is built only after every builder setting, so the Retrofit instance below
        // uses the full configuration.
        okHttpClient = okHttpBuilder.build()
        // The RxJava2 adapter lets service methods return Rx types, and FastJson converts the
        // bodies.
        retrofit = Retrofit.Builder()
            .baseUrl(NetConfig.baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(FastJsonConverterFactory.create())
            .build()
    }

    private fun getLogger(): HttpLoggingInterceptor {

        val logger = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            /**
             * 过长的网络请求日志分段输出
             */
            override fun log(message: String) {
                var message = message
                val maxLength = 1993
                // Long messages are logged in chunks of 1993 characters; a 4000-character message
                // prints as 1993, 1993 and 14.
                while (message.length > maxLength) {
                    var log: String = message.substring(0, maxLength)
                    Log.d("http_log", log)
                    message = message.substring(maxLength)
                }
                Log.d("http_log", message)
            }
        })
        // BASIC logs only the request and response lines, without headers or bodies.
        logger.level = HttpLoggingInterceptor.Level.BASIC
        return logger
    }

    fun <S> create(serviceClass: Class<S>): S = retrofit.create(serviceClass)
    /**
     * The reified overload lets callers write create<Api>() without passing a Class.
     */
    inline fun <reified T> create(): T = create(T::class.java)

}
