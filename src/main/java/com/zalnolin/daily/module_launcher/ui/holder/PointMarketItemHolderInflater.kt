/*
 * Shows one points-market exchange item and opens its detail page when tapped. The holder
 * registers its click listener once, at creation, and reads the data field at the moment of the
 * tap. onBindViewHolder writes title, price and image, then stores the bound Exchange in that
 * field, so each tap routes to the item the row currently shows.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.core.base.Router
import com.core.lib_common.data.Exchange
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemRvMarketItemBinding
import com.drakeet.multitype.ViewHolderInflater

class PointMarketItemHolderInflater : ViewHolderInflater<Exchange,
        PointMarketItemHolderInflater.MViewHolder>() {

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemRvMarketItemBinding.bind(itemView)
        /**
         * Assigned at the end of every bind. The listener reads it when tapped instead of
         * capturing an item, which keeps it correct after the holder is recycled.
         */
        var data : Exchange? = null

        init {
            itemView.setOnClickListener {
                val bundle = Bundle()
                // The item's id travels under "goods_id" to the goods detail route.
                bundle.putString("goods_id", data?.id)
                Router.with(itemView.context)
                    .setExtras(bundle)
                    .toPath("/point/market/goods/detail")
            }
        }
    }
    override fun onBindViewHolder(
        holder: MViewHolder,
        item: Exchange
    ) {
        val mbinding = holder.mbinding
        mbinding.tvTitle.setText(item.title)
        mbinding.tvPrice.setText("￥${item.money}")
        // The image is decoded at 200 by 200 pixels and center-cropped, and both the source and
        // the resized result are kept in Glide's disk cache.
        Glide.with(mbinding.ivGoods)
            .load(item.thumb)
            .override(200, 200)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(mbinding.ivGoods)
        holder.data = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_rv_market_item, parent, false)
        return MViewHolder(view)
    }
}
