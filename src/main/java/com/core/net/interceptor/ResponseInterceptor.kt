package com.core.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs replies that are not HTTP 2xx; the repositories map the status to an ApiException.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            Log.w("http_log", "${response.code} ${chain.request().url}")
        }
        return response
    }
}
