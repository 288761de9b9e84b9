/*
 * Shows one replacement center item in the shared market item layout, with a sold-out badge, and
 * opens the upgrade screen when tapped. onBindViewHolder fills the title, lowest price and image,
 * toggles the badge from the stock count and stores the ReplacementCenterData in the holder. The
 * click listener, set once at creation, reads that stored item, so the sold-out check on tap
 * matches the badge on screen.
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
import com.core.lib_common.Constants
import com.core.lib_common.data.LevelListData
import com.core.lib_common.data.ReplacementCenterData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemRvMarketItemBinding
import com.drakeet.multitype.ViewHolderInflater

class ReplacementCenterItemHolderInflater : ViewHolderInflater<ReplacementCenterData,
        ReplacementCenterItemHolderInflater.MViewHolder>() {

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemRvMarketItemBinding.bind(itemView)
        /**
         * Holds the last bound item. Both the sold-out check and the bundle built on tap read from
         * it.
         */
        var data : ReplacementCenterData? = null

        init {
            itemView.setOnClickListener {
                // sold-out items are not clickable
                if (data?.total == "0"){return@setOnClickListener}
                val bundle = Bundle()
                // The upgrade screen receives, under "upgrade_type", a serializable LevelListData
                // built from the item's id twice, Constants.USER_Other and a fixed detail title.
                bundle.putSerializable("upgrade_type",
                    LevelListData(data?.id, Constants.USER_Other, "商品详情", data?.id))
                Router.with(itemView.context)
                    .setExtras(bundle)
                    .toPath("/user/upgrade")
            }
        }

    }

    override fun onBindViewHolder(
        holder: MViewHolder,
        item: ReplacementCenterData
    ) {
        val mbinding = holder.mbinding
        mbinding.tvTitle.setText(item.title)
        mbinding.tvPrice.setText("￥${item.minprice}")
        // Stock arrives as a string, and only the exact text "0" counts as sold out: a total of
        // "0" shows the badge and a total of "5" hides it. The else branch is needed because a
        // recycled row may still show the badge.
        if (item.total == "0"){
            mbinding.ivSoldOut.visibility = View.VISIBLE
        }else{
            mbinding.ivSoldOut.visibility = View.GONE
        }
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
