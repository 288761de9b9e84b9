/*
 * Supplies view holders for a binder by inflating one fixed layout and wrapping it in a plain
 * ViewHolder.
 */
package com.core.base.widget.recycleview

import android.view.LayoutInflater
import android.view.ViewGroup

abstract class BaseLayoutBinder<T>(private val layout: Int) : BaseViewHolderLayoutBinder<T, ViewHolder<T>>() {
    override fun onCreateViewHolderImpl(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder<T> {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView adds
        // the view itself.
        val view = inflater.inflate(layout, parent, false)
        return ViewHolder(view)
    }
}
