package com.core.utils.network

/**
 * @描述: 网络状态变化监听器
 */
interface NetworkStateChangeListener {

    /**
     * 网络状态发生变化
     *
     * @param isConnect 是否有网络
     */
    fun networkConnectChange(isConnect: Boolean)

    /**
     * 网络类型发生变化
     *
     * @param curNetworkType 当前网络类型
     */
    fun networkTypeChange(curNetworkType: NetworkTypeEnum)
}
