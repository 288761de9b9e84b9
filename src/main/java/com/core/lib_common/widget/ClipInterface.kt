/*
 * Callbacks for cut, copy and paste menu actions on an EditText.
 */
package com.core.lib_common.widget

/**
 * desc   : EditText复制、粘贴事件
 */
interface ClipInterface {

    fun onCut()

    fun onCopy()

    fun onPaste()
}
