package com.core.net.config

import okhttp3.Interceptor

/**
 * Network settings read by RetrofitManager on its first use; set them with Builder before that.
 */
object NetConfig {
    var baseUrl: String = URL_BASE
        private set
    var isEnableHttps: Boolean = false
        private set
    var defaultTimeout: Int = 30
        private set
    val interceptors: MutableList<Interceptor> = ArrayList()
    val networkInterceptors: MutableList<Interceptor> = ArrayList()

    class Builder {
        private var baseUrl = URL_BASE
        private var https = false
        private var timeout = 30
        private val interceptors = ArrayList<Interceptor>()
        private val networkInterceptors = ArrayList<Interceptor>()

        fun setBaseUrl(url: String) = apply { baseUrl = url }
        fun enableHttps(enable: Boolean) = apply { https = enable }
        fun setTimeout(seconds: Int) = apply { timeout = seconds }
        fun addInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }
        fun addNetworkInterceptor(interceptor: Interceptor) = apply { networkInterceptors.add(interceptor) }

        fun build(): NetConfig {
            NetConfig.baseUrl = baseUrl
            NetConfig.isEnableHttps = https
            NetConfig.defaultTimeout = timeout
            NetConfig.interceptors.clear()
            NetConfig.interceptors.addAll(interceptors)
            NetConfig.networkInterceptors.clear()
            NetConfig.networkInterceptors.addAll(networkInterceptors)
            return NetConfig
        }
    }
}
