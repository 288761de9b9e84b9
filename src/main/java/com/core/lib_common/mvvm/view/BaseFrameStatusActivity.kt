/*
 * Gives an activity an optional ViewStatusHelper. A subclass returns one from
 * onRegisterStatusHelper, which onCreate asks for once and hands the restored bundle.
 * onSaveInstanceState then writes into the helper before the base save.
 */
package com.core.lib_common.mvvm.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.core.utils.status.ViewStatusHelper

open class BaseFrameStatusActivity : AppCompatActivity() {
    private var mBaseStatusHelper: ViewStatusHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
