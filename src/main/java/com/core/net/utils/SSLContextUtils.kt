/*
 * Builds a TLS socket factory backed by the platform's default X509 trust manager. It returns both
 * together so that an HTTP client can be configured with a matching pair.
 */
package com.core.net.utils

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The socket factory and trust manager for HTTPS, from the platform's default trust store.
 */
object SSLContextUtils {
    class SSLParams(val sSLSocketFactory: SSLSocketFactory?, val trustManager: X509TrustManager?)

    fun getSslSocketFactory(): SSLParams? {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        /**
         * A null key store makes the factory load the system's default trusted certificates.
         */
        factory.init(null as KeyStore?)
        val trustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()
            ?: return null
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustManager), null)
        return SSLParams(context.socketFactory, trustManager)
    }
}
