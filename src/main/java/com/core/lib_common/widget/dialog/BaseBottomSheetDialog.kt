package com.core.lib_common.widget.dialog

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet whose content is getLayoutResId(); initView runs once the content is set.
 */
abstract class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    abstract fun getLayoutResId(): Int

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initView()
    }
}
