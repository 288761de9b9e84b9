/*
 * Binds one product line inside a shop group of an order list from a GoodX, and is the holder
 * OrderGoodsShopHolderInflater registers for its nested list. The binding made at creation is
 * reused on each bind, which sets only the thumbnail, price, quantity and name.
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

class OrderGoodsHolder :
    ViewHolderInflater<GoodX, OrderGoodsHolder.MViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_order_goods, parent, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: GoodX) {
           holder.mbinding.apply {
               Glide.with(holder.itemView).load(item.thumb).into(ivGoodsHeader)
               tvPrice.text = "￥"+item.price
               // total goes through toString, so a quantity of 3 shows just "3", without any
               // multiplier sign.
               tvGoodsCount.text = item.total.toString()
               tvGoodsName.text = item.title
           }
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemOrderGoodsBinding.bind(itemView)
    }
}
