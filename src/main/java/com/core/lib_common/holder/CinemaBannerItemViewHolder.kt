/*
 * Wraps a cinema banner binding as a RecyclerView row holder and exposes the binding so a bind
 * step can reach the row's views.
 */
package com.core.lib_common.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.databinding.CinemaBannerHolderBinding

class CinemaBannerItemViewHolder(val binding: CinemaBannerHolderBinding):RecyclerView.ViewHolder(binding.root){

    companion object{
        fun create(binding: CinemaBannerHolderBinding) = CinemaBannerItemViewHolder(binding)

        /**
         * Uses the parent only for layout params and leaves attaching the row to RecyclerView.
         */
        fun create(parent: ViewGroup):CinemaBannerItemViewHolder{
            val binding=CinemaBannerHolderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return CinemaBannerItemViewHolder(binding)
        }
    }

}
