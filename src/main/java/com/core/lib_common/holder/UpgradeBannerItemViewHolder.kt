/*
 * Wraps an upgrade banner binding as a RecyclerView row holder; the public binding lets a bind
 * step reach the row's views.
 */
package com.core.lib_common.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.databinding.UpgradeBannerHolderBinding

class UpgradeBannerItemViewHolder(val binding: UpgradeBannerHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(binding: UpgradeBannerHolderBinding) = UpgradeBannerItemViewHolder(binding)

        /**
         * Inflates from the parent's context with attachToRoot false, since RecyclerView attaches
         * rows itself.
         */
        fun create(parent: ViewGroup): UpgradeBannerItemViewHolder {
            val binding = UpgradeBannerHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UpgradeBannerItemViewHolder(binding)
        }
    }
}
