/*
 * Shows an upgrade detail banner from a list of image URLs. Each slide's holder wraps an inflated
 * UpgradeBannerHolderBinding, and binding a slide starts a Glide load of its URL into a
 * CustomTarget that sets the drawable on ivImg once it is ready.
 */
package com.core.lib_common.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.youth.banner.adapter.BannerAdapter
import com.core.lib_common.databinding.UpgradeBannerHolderBinding
import com.core.lib_common.holder.UpgradeBannerItemViewHolder

class UpgradeDetailBannerAdapter(datas: List<String>) :
    BannerAdapter<String, UpgradeBannerItemViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): UpgradeBannerItemViewHolder {
        return UpgradeBannerItemViewHolder.create(
            UpgradeBannerHolderBinding.inflate(
                LayoutInflater.from(parent!!.context), parent, false
            )
        )
    }

    override fun onBindView(
        holder: UpgradeBannerItemViewHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        Glide.with(holder!!.itemView.context).load(data)
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    holder.binding.ivImg.setImageDrawable(resource)
                }

                // Nothing happens when the load is cleared, so ivImg keeps whatever drawable it
                // last received.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
