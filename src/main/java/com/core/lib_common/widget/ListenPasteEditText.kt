/*
 * EditText that reports cut, copy and paste context-menu choices to an optional ClipInterface,
 * then runs the normal action.
 */
package com.core.lib_common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * desc   : EditText复制、粘贴事件
 */
open class ListenPasteEditText : AppCompatEditText {

    var lisenter: ClipInterface? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * The listener fires before the default handling, so during a callback the clipboard and text
     * still hold their old content. Other ids only get the default handling.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        when (id) {
            android.R.id.cut -> {
                lisenter?.onCut()
            }
            android.R.id.copy -> {
                lisenter?.onCopy()
            }
            android.R.id.paste -> {
                lisenter?.onPaste()
            }
        }
        return super.onTextContextMenuItem(id)
    }

}
