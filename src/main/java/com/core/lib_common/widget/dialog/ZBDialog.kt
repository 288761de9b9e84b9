/*
 * Shows a two-button confirm dialog whose content is rebuilt in code on each show from the current
 * Builder: a title line, a message line, then a row of two equal-width buttons. setBuilder
 * replaces all the settings and has to be called before show to take effect. A click on either
 * button hands the clicked view to the builder's listener, where its id (btn_left or btn_right)
 * tells the two apart, and then dismisses.
 */
package com.core.lib_common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.core.lib_common.R

/**
 * A confirm dialog: title, message, and a left and a right button (ids btn_left, btn_right). A
 * click on either hands the button to the builder's listener and closes the dialog.
 */
class ZBDialog(context: Context) : Dialog(context) {
    private var builder = Builder()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun setBuilder(builder: Builder): ZBDialog = apply { this.builder = builder }

    override fun show() {
        // 16 dp converted to pixels. For example, at density 2 the outer padding is 32 px and each
        // text line gets 16 px above and below.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
        }
        fun text(value: String?, size: Float) = TextView(context).apply {
            text = value
            textSize = size
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            setPadding(0, pad / 2, 0, pad / 2)
        }
        root.addView(text(builder.title, 18f))
        root.addView(text(builder.message, 15f))
        val buttons = LinearLayout(context)
        fun button(id: Int, label: String?) = text(label, 16f).apply {
            this.id = id
            // The listener runs before dismiss. With no listener set, the click only closes the
            // dialog.
            setOnClickListener { v ->
                builder.listener?.onClick(v)
                dismiss()
            }
        }
        // Width 0 with weight 1 splits the row evenly between the two buttons; the right button
        // gets its own params object.
        val weight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        buttons.addView(button(R.id.btn_left, builder.leftText), weight)
        buttons.addView(button(R.id.btn_right, builder.rightText).apply { setTextColor(Color.rgb(0x26, 0x81, 0xFF)) },
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        // setContentView replaces the previous content, so calling show again does not stack the
        // views.
        setContentView(root)
        super.show()
    }

    class Builder {
        /**
         * Default button labels. A null title or message still adds its line, just with no text.
         */
        var leftText: String? = "取消"
        var rightText: String? = "确定"
        var title: String? = null
        var message: String? = null
        var listener: View.OnClickListener? = null

        fun setLeftText(text: String) = apply { leftText = text }
        fun setRightText(text: String) = apply { rightText = text }
        fun setTitle(text: String) = apply { title = text }
        fun setMessage(text: String) = apply { message = text }
        fun setOnClickListener(l: View.OnClickListener) = apply { listener = l }
    }
}
