/*
 * Shows one rental listing in the shared market item layout and opens the rental detail page when
 * tapped. The click listener is registered once per holder and reads the data field.
 * onBindViewHolder sets that field last, after filling the label, title, price and image, so a tap
 * uses the RentListData now on screen.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.core.base.Router
import com.core.lib_common.data.RentListData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemRvMarketItemBinding
import com.drakeet.multitype.ViewHolderInflater

class RentItemHolderInflater : ViewHolderInflater<RentListData, RentItemHolderInflater.MViewHolder>() {

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemRvMarketItemBinding.bind(itemView)
        /**
         * Null until the first bind. On tap, its id is passed to the detail route under "rent_id".
         */
        var data: RentListData? = null

        init {
            itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("rent_id", data?.id)
                Router.with(itemView.context)
                    .setExtras(bundle)
                    .toPath("/scenic/rent_detail")

            }

        }
    }

    override fun onBindViewHolder(holder: MViewHolder, item: RentListData) {
        val mbinding = holder.mbinding

        // The layout is shared with other market lists, so the buy button label is rewritten with
        // the rental wording on every bind.
        mbinding.tvBuy.text = "立即租赁"
        mbinding.tvTitle.text = item.title
        mbinding.tvPrice.text = "￥" + item.price
        // The image loads at the view's own size with a center crop. Binding through the image
        // view lets a recycled row's new load replace the previous one.
        Glide.with(mbinding.ivGoods)
            .load(item.thumb)
            .centerCrop()
            .into(mbinding.ivGoods)
        holder.data = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_rv_market_item, parent, false)
        return MViewHolder(view)
    }
}
