/*
 * Shows a goods detail banner from a list of image URLs. onCreateHolder inflates
 * GoodsBannerHolderBinding into a holder for each slide, and onBindView has Glide load that
 * slide's URL into a CustomTarget that puts the finished drawable into the holder's ivImg.
 */
package com.core.lib_common.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.youth.banner.adapter.BannerAdapter
import com.core.lib_common.databinding.GoodsBannerHolderBinding
import com.core.lib_common.holder.GoodsBannerItemViewHolder

class GoodsDetailBannerAdapter(datas: List<String>) :
    BannerAdapter<String, GoodsBannerItemViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): GoodsBannerItemViewHolder {
        return GoodsBannerItemViewHolder.create(
            GoodsBannerHolderBinding.inflate(
                LayoutInflater.from(
                    parent!!.context
                ), parent, false
            )
        )
    }

    override fun onBindView(
        holder: GoodsBannerItemViewHolder?,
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

                // The target is not tied to the view, so clearing the load leaves the last
                // drawable shown.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
