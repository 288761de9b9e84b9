/*
 * Lets a fragment subclass supply a ViewStatusHelper through onRegisterStatusHelper, requested in
 * onViewCreated, so every new view gets a fresh helper restored from the saved bundle. Before the
 * first view exists, onSaveInstanceState has no helper and saves nothing extra.
 */
package com.core.lib_common.mvvm.view

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.core.utils.status.ViewStatusHelper

open class BaseFrameStatusFragment : Fragment() {
    private var mBaseStatusHelper: ViewStatusHelper? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseStatusHelper = onRegisterStatusHelper()
        mBaseStatusHelper?.onRestoreInstanceStatus(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mBaseStatusHelper?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    protected open fun onRegisterStatusHelper(): ViewStatusHelper? {
        return null
    }

}
