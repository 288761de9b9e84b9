/*
 * Bottom sheet that shows five items from list. A tap closes the sheet and reports the item's
 * index and text to the callback. onCreate applies the sheet style before the dialog exists.
 * onCreateView fills the rows and then initView wires the clicks, so binding is set before any
 * listener uses it.
 */
package com.core.lib_common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.core.lib_common.R
import com.core.lib_common.databinding.DialogMyTwoBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * desc   : 底部弹出框，带5个item
 */
class MyTwoBottomSheetDialog(var list: List<String> = emptyList(), val callback: MyBottomSheetDialogCallback? = null) : BottomSheetDialogFragment() {
    // The defaults give the no-argument constructor that the framework uses to rebuild a shown
    // dialog after a rotation or a process restore. The items and callback are lost then, so
    // onCreateView closes it.

    private lateinit var binding: DialogMyTwoBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, which is what lets the theme take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stopping here means the empty default list is never indexed.
        if (callback == null) {
            dismissAllowingStateLoss()
            return null
        }
        binding = DialogMyTwoBottomSheetBinding.inflate(inflater)
        // list needs at least five entries, or this throws IndexOutOfBoundsException. Extra
        // entries are not shown.
        binding.tv1.text = list[0]
        binding.tv2.text = list[1]
        binding.tv3.text = list[2]
        binding.tv4.text = list[3]
        binding.tv5.text = list[4]
        initView()
        return binding.root
    }

    private fun initView() {
        // Each row dismisses and then reports its index (0 to 4) with its current text. For
        // example, the fourth row gives (3, list[3]).
        binding.tv1.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onClick(0, (it as TextView).text.toString())
        }
        binding.tv2.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onClick(1, binding.tv2.text.toString())
        }
        binding.tv3.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onClick(2, binding.tv3.text.toString())
        }
        binding.tv4.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onClick(3, binding.tv4.text.toString())
        }
        binding.tv5.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onClick(4, binding.tv5.text.toString())
        }
    }

    /**
     * This is a separate type from MyBottomSheetDialog's interface of the same name, so one
     * implementation does not serve both dialogs.
     */
    interface MyBottomSheetDialogCallback {
        fun onClick(position: Int, title: String)
    }
}
