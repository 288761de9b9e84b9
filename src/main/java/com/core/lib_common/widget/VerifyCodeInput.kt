/*
 * Shows a row of six one-character number boxes for typing a verification code. Each box's text
 * watcher moves focus to the first empty box, joins the digits and tells listener whether the code
 * is complete. A delete key in any box empties every box and returns focus to the first one. A
 * paste of exactly six digits fills the row at once. onMeasure recomputes childPadding from the
 * width it is given, and onLayout positions the boxes with that value, so a layout pass relies on
 * the measure pass before it.
 */
package com.core.lib_common.widget

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

class VerifyCodeInput @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ViewGroup(context, attrs), ClipInterface {
    /**
     * Gets onTextInput after every non-empty edit and after a clear, and gets onComplete with the
     * six-character code once all boxes are filled.
     */
    var listener: VerCideListener? = null

    /**
     * 数量
     */
    private val box = 6

    /**
     * 宽
     */
    private val boxWidth = 120

    /**
     * 高
     */
    private val boxHeight = 120

    private var boxBgNormal:Drawable?=null

    private var boxBgFocus:Drawable?=null

    /**
     * Used as each box's margin at construction, then replaced in onMeasure by the computed gap;
     * onLayout spaces the boxes with the replaced value.
     */
    private var childPadding =  14

    //数字
    private val TYPE_NUMBER = "number"

    //字符
    private val TYPE_TEXT = "text"

    //密码
    private val TYPE_PASSWORD = "password"

    //电话
    private val TYPE_PHONE = "phone"
    private val inputType: String = TYPE_NUMBER

    private val childWatcher = object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Empty text is ignored, so the setText("") calls in backFocusClearAll do not move focus
        // or report a result.
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                if(s.isNotEmpty()) {
                    focus()
                    checkAndCommit()
                }
            }
        }
    }

    private val backListener = object: OnKeyListener{
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            // No key action is checked, so the clear runs for both the down and the up event;
            // returning false lets the box handle the key as usual.
            if (keyCode == KeyEvent.KEYCODE_DEL)
                backFocusClearAll()
            return false
        }
    }

    init {
        for (i in 0 until box) {
            val editText =
                ListenPasteEditText(context)
            val lp = LinearLayout.LayoutParams(boxWidth, boxHeight)
            lp.bottomMargin = childPadding
            lp.topMargin = childPadding
            lp.leftMargin = childPadding
            lp.rightMargin = childPadding
            lp.gravity = Gravity.CENTER
            editText.layoutParams = lp
            // Paste events from the box reach onPaste through this reference.
            editText.lisenter = this
            editText.setOnKeyListener(backListener)
            setBg(editText, false)
            editText.setTextColor(Color.WHITE)
            editText.gravity = Gravity.CENTER
            // The array's only slot is filled before the cast, so no null element reaches the
            // filters; LengthFilter(1) keeps each box to one character.
            val filters = arrayOfNulls<InputFilter>(1)
            filters[0] = InputFilter.LengthFilter(1)
            editText.filters = filters as Array<InputFilter>
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            // Ids equal child indices 0 to 5.
            editText.id = i
            editText.setEms(1)
            editText.addTextChangedListener(childWatcher)
            addView(editText as View?, i)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width this pass is given. A value of -1 is replaced with the screen width.
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)

        //移除-1
        if(widthSize == ViewGroup.LayoutParams.MATCH_PARENT){
            widthSize = getScreenWidth()
        }

        Log.d(javaClass.name, "onMeasure width ${widthSize}")

        //获取子节点的数量
        val child = childCount

        //根据子节点的数量去遍历给每一个子节点进行测量尺寸的操作
        for (i in 0 until child) { //获取子控件
            val childView = getChildAt(i)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
        }
        if (child > 0) {
            //该自定义控件继承自ViewGroup，onMeasure没有布局测量尺寸的操作，子布局由子节点自己决定，需要拿到第0节点为基准，其余依次叠加
            //拿到第0个节点
            val childZero = getChildAt(0)

            //拿到子控件宽
            val eachWidth = childZero.measuredWidth
            // When the width is not WRAP_CONTENT (-2), the leftover width is split into child + 1
            // equal gaps. For example, 1080 px with six 120 px boxes gives (1080 - 720) / 7 = 51.
            // A width below 720 gives a negative gap, such as -17 for 600 px.
            if(widthSize != ViewGroup.LayoutParams.WRAP_CONTENT) {
                childPadding = (widthSize - eachWidth * child) / (child + 1)
            }

            //拿到子控件高
            val eachHeight = childZero.measuredHeight

            //设置父控件大小
            setMeasuredDimension(
                resolveSize(eachWidth * child + childPadding * (child + 1), widthMeasureSpec),
                resolveSize(eachHeight + childPadding * 2, heightMeasureSpec)
            )
        }
    }

    /**
     * The l, t, r and b arguments are ignored. Box i gets left = childPadding * (i + 1) + width *
     * i, so with a 51 px gap and 120 px width, box 2 spans 393 to 513. Every box is also made
     * visible on each pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        val count = childCount
        for (i in 0 until count) {
            val childView = getChildAt(i)
            childView.visibility = View.VISIBLE
            val width = childView.measuredWidth
            val height = childView.measuredHeight
            val left = childPadding + width * i + childPadding * i
            val top = childPadding

            val right = childPadding + width * (i+1) + childPadding * i
            val bottom = childPadding + height
            childView.layout(left, top, right, bottom)
        }
    }

    private fun getScreenWidth(): Int {
        val dm = resources.displayMetrics
        return dm.widthPixels
    }

    /**
     * Only clipboard text of digits whose length equals box is used. Character i is appended to
     * box i. A box that already holds a character keeps it, because the length filter drops the
     * new one. Each append fires childWatcher, so onComplete fires once the last box fills.
     */
    override fun onPaste() {
        val content = getCutAndCopyText()
        if(isNumeric(content) && content.length == box){
            for (i in 0 until childCount) {
                val inputEdit = getChildAt(i) as EditText
                inputEdit.append(content[i].toString())
            }
        }

    }

    override fun onCut() {}

    override fun onCopy() {}

    /**
     * The drawable that matches isFocus is applied only when it is non-null; otherwise the
     * background stays as it is.
     */
    fun setBg(edit: EditText, isFocus:Boolean){
        if ((boxBgNormal != null) && !isFocus) {
            edit.background = boxBgNormal
        } else if ((boxBgFocus != null) && isFocus) {
            edit.background = boxBgFocus
        }
    }

    /**
     * Focus goes to the lowest-index empty box; when every box is filled, focus does not move.
     */
    private fun focus() {
        for (i in 0 until childCount) {
            val childAt = getChildAt(i) as EditText
            val str = childAt.text
            if (str.isEmpty()) {
                childAt.requestFocus()
                break
            }
        }
    }

    /**
     * Each box holds at most one character, so a joined length of six means every box is filled.
     */
    private fun checkAndCommit() {
        val sb = StringBuilder()
        for (i in 0 until box) {
            val childAt = getChildAt(i) as EditText
            val str = childAt.text.toString()
            if (str.isNotEmpty()) sb.append(str)
        }
        val complete = sb.length == box
        listener?.onTextInput(complete)
        if (complete) listener?.onComplete(sb.toString())
    }

    /**
     * Every box is emptied before focus is placed on box 0, and the listener is then told the code
     * is incomplete.
     */
    private fun backFocusClearAll() {
        for (i in 0 until box) {
            val inputEdit = getChildAt(i) as EditText
            inputEdit.setText("")
            inputEdit.clearFocus()
        }
        getChildAt(0).requestFocus()
        listener?.onTextInput(false)
    }

    /**
     * Null or empty input is rejected. Character.isDigit also accepts non-ASCII Unicode digits.
     */
    private fun isNumeric(str: String?): Boolean {
        if (str.isNullOrEmpty()) return false
        for (i in str.indices) {
            if (!Character.isDigit(str[i])) {
                return false
            }
        }
        return true
    }

    /**
     * Reads only the first clip item's text. It returns "" when there is no clip, no item or no
     * text, and onPaste then rejects the value.
     */
    private fun getCutAndCopyText(): String {
        val cm: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (cm.hasPrimaryClip()
            && cm.primaryClip!!.itemCount > 0
        ) {
            val addedText = cm.primaryClip!!.getItemAt(0).text
            if (addedText != null) {
                return addedText.toString()
            }
        }
        return ""

    }
}
