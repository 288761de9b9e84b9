/*
 * Binds one product line of an order detail from a GoodX: thumbnail through Glide, price with a
 * yuan sign, quantity and name. It inflates item_order_goods_for_detail and reads its views
 * through ItemOrderGoodsBinding, the same binding class OrderGoodsHolder uses.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemOrderGoodsBinding
import com.drakeet.multitype.ViewHolderInflater

import unnamed.GoodX

class OrderGoodsForDetailHolder  :
    ViewHolderInflater<GoodX, OrderGoodsForDetailHolder.MViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_order_goods_for_detail, parent, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: GoodX) {
           holder.mbinding.apply {
               Glide.with(holder.itemView).load(item.thumb).into(ivGoodsHeader)
               // Plain concatenation, so a price of 12.5 shows as "￥12.5", with no rounding or
               // fixed decimals.
               tvPrice.text = "￥"+item.price
               tvGoodsCount.text = item.total.toString()
               tvGoodsName.text = item.title
           }
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemOrderGoodsBinding.bind(itemView)
    }
}
