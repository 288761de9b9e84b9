/*
 * Bottom sheet that shows three items from list. A tap closes the sheet and passes the item's
 * index and text to the callback. onCreate sets the style, and onCreateView fills the rows and
 * wires their clicks through initView.
 */
package com.core.lib_common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.core.lib_common.R
import com.core.lib_common.databinding.DialogMyBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * desc   : 底部弹出框，带3个item
 */
class MyBottomSheetDialog(var list: List<String> = emptyList(), val callback: MyBottomSheetDialogCallback? = null) : BottomSheetDialogFragment() {
    // The defaults give the no-argument constructor that the framework uses to rebuild a shown
    // dialog after a rotation or a process restore. The items and callback are lost then, so
    // onCreateView closes it.

    private lateinit var binding: DialogMyBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning right after dismissing keeps the empty default list from being indexed, which
        // would throw.
        if (callback == null) {
            dismissAllowingStateLoss()
            return null
        }
        binding = DialogMyBottomSheetBinding.inflate(inflater)
        // list needs at least three entries, or this throws IndexOutOfBoundsException. Entries
        // past the third are ignored.
        binding.tv1.text = list[0]
        binding.tv2.text = list[1]
        binding.tv3.text = list[2]
        initView()
        return binding.root
    }

    private fun initView() {
        // Each click dismisses first and then reports the row's shown text. For example, tapping
        // the second row gives (1, list[1]).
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
    }

    interface MyBottomSheetDialogCallback {
        fun onClick(position: Int, title: String)
    }
}
