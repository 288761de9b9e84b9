/*
 * Lets a MultiType binder create its view holder through onCreateViewHolderImpl, which
 * onCreateViewHolder simply forwards to. Binding has an empty default, so a subclass overrides
 * onBindViewHolder only when items change the view.
 */
package com.core.base.widget.recycleview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ViewHolderInflater

/**
 * A MultiType item binder whose view holder is made by onCreateViewHolderImpl.
 */
abstract class BaseViewHolderLayoutBinder<T, VH : RecyclerView.ViewHolder> : ViewHolderInflater<T, VH>() {
    abstract fun onCreateViewHolderImpl(inflater: LayoutInflater, parent: ViewGroup): VH

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        onCreateViewHolderImpl(inflater, parent)

    override fun onBindViewHolder(holder: VH, item: T) {}
}
