/*
 * Abstraction for asking whether the device currently has network connectivity.
 */
package com.core.net.utils

interface NetworkConnectivity {
    fun isConnected(): Boolean
}
