/*
 * Network callback that keeps the last reported connection state and transport type and forwards
 * changes to one optional listener. Availability and loss always notify; a capability change
 * notifies only when the derived type differs from the stored one.
 */
package com.core.utils.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Tracks the default network and tells the listener when connectivity or its type changes.
 */
class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {
    private var listener: NetworkStateChangeListener? = null
    /**
     * Starts as connected with type OTHER until the system reports otherwise.
     */
    private var connected = true
    private var type = NetworkTypeEnum.OTHER

    fun setChangeCall(listener: NetworkStateChangeListener?) {
        this.listener = listener
    }

    fun getCurrentNetworkType(): NetworkTypeEnum = type

    fun isConnected(): Boolean = connected

    override fun onAvailable(network: Network) {
        connected = true
        listener?.networkConnectChange(true)
    }

    override fun onLost(network: Network) {
        connected = false
        // Resetting the type to NONE means the first capabilities report after reconnecting always
        // counts as a type change.
        type = NetworkTypeEnum.NONE
        listener?.networkConnectChange(false)
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // When several transports are present, Wi-Fi wins, then cellular, then ethernet.
        val newType = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkTypeEnum.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkTypeEnum.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkTypeEnum.ETHERNET
            else -> NetworkTypeEnum.OTHER
        }
        if (newType != type) {
            type = newType
            listener?.networkTypeChange(newType)
        }
    }
}
