/*
 * Shows a bottom sheet from layout_bottom_sheet whose tv_wechat, tv_balance and tv_cancel views
 * forward their taps to the ClickListenerInterface last passed to setClicklistener.
 */
package com.zalnolin.daily.module_launcher.ui.dialog

import android.content.Context
import android.widget.TextView
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.widget.dialog.BaseBottomSheetDialog
import com.zalnolin.daily.module_launcher.R

class MBottomSheetDialog(ctx: Context, click: ItemClick) : BaseBottomSheetDialog(ctx) {

    override fun getLayoutResId(): Int {
        return R.layout.layout_bottom_sheet
    }

    /**
     * Null until setClicklistener runs; every handler calls it through a safe call, so taps before
     * then do nothing.
     */
    private var clickListenerInter: ClickListenerInterface? = null

    fun setClicklistener(clickListenerInterface: ClickListenerInterface) {
        this.clickListenerInter = clickListenerInterface
    }

    interface ClickListenerInterface {
        fun doWechat()
        fun dobalance()
        fun doCancel()
    }

    /**
     * Each findViewById result is null-checked, so a layout missing one of these ids just leaves
     * that option without a handler.
     */
    override fun initView() {
        findViewById<TextView>(R.id.tv_wechat)
            ?.setOnClickListener {
                clickListenerInter?.doWechat()
            }
        findViewById<TextView>(R.id.tv_balance)
            ?.setOnClickListener {
                clickListenerInter?.dobalance()
            }
        findViewById<TextView>(R.id.tv_cancel)
            ?.setOnClickListener {
                clickListenerInter?.doCancel()
            }

    }

}
