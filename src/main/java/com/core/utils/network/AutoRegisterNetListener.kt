/*
 * Ties a NetworkStateChangeListener to a lifecycle it observes. On resume the listener goes into
 * NetworkStateClient, and on pause or destroy the client's listener is cleared. Destroy also drops
 * the held reference.
 */
package com.core.utils.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * @描述: 网络变化监听，自动绑定生命周期！
 */
class AutoRegisterNetListener(listener: NetworkStateChangeListener) : LifecycleObserver {
    // 绑定监听器
    private var mListener: NetworkStateChangeListener? = listener

    /**
     * 注册网络变化监听
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun register() {
        // After clean() has nulled the reference, a later resume installs nothing.
        mListener?.let {
            NetworkStateClient.setListener(it)
        }
    }

    /**
     * 解绑网络变化监听
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun unregister() {
        NetworkStateClient.removeListener()
    }

    /**
     * 清空监听器、解绑网络变化监听
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun clean() {
        NetworkStateClient.removeListener()
        mListener = null
    }
}
