/*
 * Feeds a banner with one page per image URL. Each page's holder comes from
 * HomeBannerItemViewHolder.create, and binding loads the URL into its ivImg with Glide. A null
 * list becomes an empty banner.
 */
package com.core.lib_common.adapter

import com.bumptech.glide.Glide
import com.core.lib_common.holder.HomeBannerItemViewHolder
import com.youth.banner.adapter.BannerAdapter
import android.view.ViewGroup

/**
 * Banner pages from image urls.
 */
class HomeBannerAdapter(datas: List<String>?) :
    BannerAdapter<String, HomeBannerItemViewHolder>(datas ?: emptyList()) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerItemViewHolder =
        HomeBannerItemViewHolder.create(parent!!)

    override fun onBindView(holder: HomeBannerItemViewHolder?, data: String?, position: Int, size: Int) {
        Glide.with(holder!!.itemView).load(data).into(holder.binding.ivImg)
    }
}
