/*
 * Binds one ordered goods row on an order detail screen. onCreateViewHolder inflates the row and
 * the holder binds its views once. onBindViewHolder then loads the thumbnail and writes price,
 * quantity, title and shop name from an OrderDetailAftGood.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.core.lib_common.data.OrderDetailAftGood
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemOrderGoodsForDetailBinding
import com.drakeet.multitype.ViewHolderInflater

class OrderStatusGoodsHolder : ViewHolderInflater<OrderDetailAftGood, OrderStatusGoodsHolder.MViewHolder>() {

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemOrderGoodsForDetailBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: OrderDetailAftGood) {
        val mbinding = holder.mbinding
        // The Glide request is scoped to the row's view, so it follows that view's lifecycle, and
        // a new load into the same image view replaces the earlier one.
        Glide.with(holder.itemView)
            .load(item.thumb)
            .into(mbinding.ivGoodsHeader)
        mbinding.tvPrice.text = "￥" + item.price
        // The quantity is shown with an "x" prefix; for example, a total of 2 is shown as x2.
        mbinding.tvGoodsCount.text = "x" + item.total
        mbinding.tvGoodsName.text = item.title
        mbinding.tvShopName.text = item.shopName
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_order_goods_for_detail, parent, false)
        return MViewHolder(view)
    }


}
