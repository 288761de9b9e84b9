/*
 * Click callback for nested lists that reports both the outer item and the clicked child item,
 * each with its position.
 */
package com.core.lib_common.callback

import android.view.View

/**
 * 描述 : 多层级列表Item点击事件回调接口 例如：列表中本身有点击事件，其子Item有点击事件
 */
interface ItemMultilayerClick {

    fun onItemClick(item: View, position: Int, multilayerItem: View, multilayerPosition: Int)

}
