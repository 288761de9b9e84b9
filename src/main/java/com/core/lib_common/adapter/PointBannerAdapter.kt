/*
 * Shows one banner page per Adv, reusing the home banner's holder, and loads each advert's thumb
 * into the page image with Glide. Here the list itself must be non-null, and a null item hands
 * Glide a null thumb.
 */
package com.core.lib_common.adapter

import com.bumptech.glide.Glide
import com.core.lib_common.data.Adv
import com.core.lib_common.holder.HomeBannerItemViewHolder
import com.youth.banner.adapter.BannerAdapter
import android.view.ViewGroup

/**
 * Banner pages of the points market's adverts.
 */
class PointBannerAdapter(datas: List<Adv>) : BannerAdapter<Adv, HomeBannerItemViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerItemViewHolder =
        HomeBannerItemViewHolder.create(parent!!)

    override fun onBindView(holder: HomeBannerItemViewHolder?, data: Adv?, position: Int, size: Int) {
        Glide.with(holder!!.itemView).load(data?.thumb).into(holder.binding.ivImg)
    }
}
