/*
 * Holds the process-wide network settings. Builder collects a base URL and an HTTPS flag, and
 * build copies both into the shared object, so a later build overwrites any earlier values.
 */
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
    val defaultTimeout: Int = 30
    val interceptors: MutableList<Interceptor> = ArrayList()
    val networkInterceptors: MutableList<Interceptor> = ArrayList()

    class Builder {
        private var baseUrl = URL_BASE
        private var https = false

        fun setBaseUrl(url: String) = apply { baseUrl = url }
        fun enableHttps(enable: Boolean) = apply { https = enable }

        // Writes into the singleton itself and returns it, so every holder of NetConfig sees the
        // new values.
        fun build(): NetConfig {
            NetConfig.baseUrl = baseUrl
            NetConfig.isEnableHttps = https
            return NetConfig
        }
    }
}
