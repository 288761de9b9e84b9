/*
 * Listener for verification-code input: the finished code and completion state.
 */
package com.core.lib_common.widget

/**
 * desc   : 验证码输入监听
 */
interface VerCideListener {

    //输入完成
    fun onComplete(content: String)

    fun onTextInput(isComplete: Boolean)
}
