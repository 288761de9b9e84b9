/*
 * Wraps a goods banner binding as a RecyclerView row holder; with either factory, the holder's
 * root view is the binding root.
 */
package com.core.lib_common.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.databinding.GoodsBannerHolderBinding

class GoodsBannerItemViewHolder(val binding: GoodsBannerHolderBinding): RecyclerView.ViewHolder(binding.root) {


    companion object{
        /**
         * Takes a binding already inflated elsewhere, so the caller decides its parent and whether
         * it is attached.
         */
        fun create(binding: GoodsBannerHolderBinding) = GoodsBannerItemViewHolder(binding)

        fun create(parent: ViewGroup):GoodsBannerItemViewHolder{
            val binding=GoodsBannerHolderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return GoodsBannerItemViewHolder(binding)
        }
    }

}
