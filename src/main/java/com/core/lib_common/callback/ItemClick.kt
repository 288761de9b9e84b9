/*
 * Listener interface that reports a clicked list item view and its position.
 */
package com.core.lib_common.callback

import android.view.View

/**
 * 描述 : 列表Item点击事件回调接口
 */
interface ItemClick {

    fun onItemClick(item: View, position: Int)

}
