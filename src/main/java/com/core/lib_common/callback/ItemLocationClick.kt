/*
 * Click callback for an address-type item, passing its text and id.
 */
package com.core.lib_common.callback

import android.view.View

interface ItemLocationClick {

    /**
     * 地址类型被点击回调
     */
    fun onItemClick(item: View, position: Int, content: String, id: String)

}
