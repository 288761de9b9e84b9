/*
 * Callback for a click in a nested cart list, reporting outer and inner positions and a gotoDetail
 * flag.
 */
package com.core.lib_common.callback

import android.view.View

interface CartClickCallback {

    fun onItemClick(item: View, position: Int, innerPosition: Int, gotoDetail: Boolean)

}
