/*
 * Callback for a yes or no choice on the row at a position.
 */
package com.zalnolin.daily.module_launcher.ui.holder

interface AntieCheckClick {
    fun onChecked(yorn:Boolean,position: Int)
}
