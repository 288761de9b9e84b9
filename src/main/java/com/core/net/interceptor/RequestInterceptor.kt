package com.core.net.interceptor

import com.core.lib_common.SettingManager
import com.core.net.config.Encoding
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common request headers: the charset and, once logged in, the user's openid, which the
 * calls that send no user field of their own rely on.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Accept-Charset", Encoding)
        val openid = SettingManager.getInstance().getUserData()?.openid
        if (!openid.isNullOrEmpty()) {
            builder.header("openid", openid)
        }
        return chain.proceed(builder.build())
    }
}
