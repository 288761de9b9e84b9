/*
 * Supplies a multitype list row that shows a list of Adv items as a banner carousel with two
 * navigation links. Each bind builds a new banner adapter from the item and sets it with a fresh
 * circle indicator. It also reattaches click listeners that open fixed router paths.
 */
package com.core.lib_common.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.base.Router
import com.youth.banner.indicator.CircleIndicator
import com.core.lib_common.R
import com.core.lib_common.adapter.PointBannerAdapter
import com.core.lib_common.data.Adv
import com.core.lib_common.databinding.ItemPointBannerBinding
import com.drakeet.multitype.ViewHolderInflater

class PointBannerHolderInflater:ViewHolderInflater<List<Adv>, PointBannerHolderInflater.ViewHolder>(){
    /**
     * Replaced on every bind, so it refers to the adapter of the latest bound row; reading it
     * before any bind throws.
     */
    lateinit var bannerAdapter: PointBannerAdapter

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view=inflater.inflate(R.layout.item_point_banner,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: List<Adv>) {
        bannerAdapter = PointBannerAdapter(item)
        holder.mbinding.apply {
            bannerView.setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(root.context))
            // Listeners are set on each bind, so a reused row gets new ones that replace the old.
            tvMyPoint.setOnClickListener { view -> Router.with(view.rootView.context).toPath("/me/integral") }
            tvPointExchange.setOnClickListener { view -> Router.with(view.rootView.context).toPath("/me/order_intetgral_list") }

        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding= ItemPointBannerBinding.bind(itemView)
    }
}
