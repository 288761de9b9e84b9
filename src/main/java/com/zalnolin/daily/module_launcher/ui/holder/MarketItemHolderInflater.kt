/*
 * Shows one MarketItemData as a product tile with a title, a price and a thumbnail, and opens the
 * goods detail page when the tile is tapped. Each holder sets its click listener once, in its init
 * block, and that listener reads the holder's data field at tap time. onBindViewHolder fills the
 * views and then stores the bound item in data, so a recycled holder opens whichever item it
 * currently shows.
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
import com.core.lib_common.data.MarketItemData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemRvMarketItemBinding
import com.drakeet.multitype.ViewHolderInflater

class MarketItemHolderInflater : ViewHolderInflater<MarketItemData, MarketItemHolderInflater.MViewHolder>() {
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mbinding = ItemRvMarketItemBinding.bind(itemView)

        var data: MarketItemData? = null

        init {
            itemView.setOnClickListener {
                val bundle = Bundle()
                // Fall back to gid when the item has no id
                if (data?.id.isNullOrEmpty()){
                    // Before the first bind, data is null, so both ids are null and goods_id is
                    // put with a null value.
                    bundle.putString("goods_id", data?.gid)
                }else{
                    bundle.putString("goods_id", data?.id)


                }
                Router.with(itemView.context).setExtras(bundle)
                    .toPath("/market/goods/detail")

            }

        }

    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {

        val root = inflater.inflate(R.layout.item_rv_market_item,parent,false)

        return MViewHolder(root)

    }

    override fun onBindViewHolder(holder: MViewHolder, item: MarketItemData) {

        with(holder.mbinding){
            tvTitle.text = item.title
            // A price that is not positive falls back to minprice: price 0 with minprice 25 shows
            // ￥25.
            if (item.price>0){
                tvPrice.text = "￥${item.price}"
            }else{
                tvPrice.text = "￥${item.minprice}"
            }
            // Glide decodes the thumb at 200 by 200, caches both the source and the resized image
            // on disk, and center-crops it into ivGoods.
            Glide.with(ivGoods).load(item.thumb).override(200, 200)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()

                .into(ivGoods)
        }
        holder.data = item

    }
}
