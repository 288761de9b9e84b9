/*
 * Gives process-wide access to network state through one NetworkCallbackImpl created with this
 * object. register() hands that callback to the system ConnectivityManager. setListener and
 * removeListener fill or empty the callback's single listener slot. The type and connectivity
 * queries are answered by the same callback, which receives system updates only once register()
 * has run.
 */
package com.core.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

import com.core.utils.UIUtils

/**
 * @描述: 网络状态客户端
 */
object NetworkStateClient {
    // 网络回调实现
    private val mNetworkCallback: NetworkCallbackImpl = NetworkCallbackImpl()

    /**
     * 注册网络状态监听
     */
    fun register() {
        // No transport is specified, so networks of any transport type can match.
        val networkRequest = NetworkRequest.Builder().build()
        val cm =
            UIUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerNetworkCallback(networkRequest, mNetworkCallback)
    }

    /**
     * 设置网络变化监听
     */
    fun setListener(listener: NetworkStateChangeListener) {
        mNetworkCallback.setChangeCall(listener)
    }

    /**
     * 移除网络状态变化监听器
     */
    fun removeListener() {
        // Only one listener is held, so this clears whichever listener was set last.
        mNetworkCallback.setChangeCall(null)
    }

    /**
     * 获取当前网络类型
     */
    fun getNetworkType() = mNetworkCallback.getCurrentNetworkType()

    /**
     * 网络是否可用
     *
     * @return `true`：可用<br></br>`false`：不可用
     */
    fun isConnected() = mNetworkCallback.isConnected()
}
