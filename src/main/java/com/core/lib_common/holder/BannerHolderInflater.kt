/*
 * Supplies a multitype list row that shows a list of strings as a banner carousel. The list
 * adapter calls onCreateViewHolder to inflate the row layout, then onBindViewHolder, which builds
 * a fresh banner adapter from the item and gives it, with a new circle indicator, to the banner
 * view.
 */
package com.core.lib_common.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.indicator.CircleIndicator
import com.core.lib_common.R
import com.core.lib_common.adapter.HomeBannerAdapter
import com.core.lib_common.databinding.ItemHeaderBannerBinding
import com.drakeet.multitype.ViewHolderInflater

class BannerHolderInflater: ViewHolderInflater<List<String>, BannerHolderInflater.ViewHolder>(){

    /**
     * Replaced on every bind, so it holds only the adapter of the latest bound row; reading it
     * before any bind throws.
     */
    lateinit var bannerAdapter: HomeBannerAdapter

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view=inflater.inflate(R.layout.item_header_banner,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: List<String>) {
        bannerAdapter = HomeBannerAdapter(item)
        holder.mbinding.apply {
            bannerView.setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(root.context))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding=ItemHeaderBannerBinding.bind(itemView)
    }

}
