/*
 * Wraps a header banner binding as a RecyclerView row holder, with one factory that inflates it
 * from the parent's context.
 */
package com.core.lib_common.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.databinding.HeaderBannerHolderBinding

class HomeBannerItemViewHolder(val binding: HeaderBannerHolderBinding): RecyclerView.ViewHolder(binding.root) {


    companion object{
        fun create(parent: ViewGroup):HomeBannerItemViewHolder{
            // attachToRoot is false because RecyclerView adds the row view itself.
            val binding=HeaderBannerHolderBinding.inflate(LayoutInflater.from(parent.context),parent,false)

            return HomeBannerItemViewHolder(binding)
        }
    }
}
