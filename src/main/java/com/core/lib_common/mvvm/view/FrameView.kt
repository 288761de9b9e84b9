package com.core.lib_common.mvvm.view

import androidx.viewbinding.ViewBinding

/**
 * 页面基础接口
 */
interface FrameView<VB : ViewBinding> {
    /**
     * 初始化view参数
     */
    fun VB.initView()

    /**
     * 初始化请求初始数据
     */
    fun initRequestData()

    /**
     * 初始化所有观察的对象
     */
    fun initObserve()

}
