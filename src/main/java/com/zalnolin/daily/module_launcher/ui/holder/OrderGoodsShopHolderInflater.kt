/*
 * Shows an order grouped by shop: each Good row gets a shop-name header and a nested list of its
 * GoodX products drawn by OrderGoodsHolder. onBindViewHolder builds a new MultiTypeAdapter on
 * every bind, so each row gets its own nested adapter.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemOrderShopBinding
import com.drakeet.multitype.ViewHolderInflater
import com.drakeet.multitype.MultiTypeAdapter

import unnamed.Good
import unnamed.GoodX

class OrderGoodsShopHolderInflater  :
    ViewHolderInflater<Good, OrderGoodsShopHolderInflater.ViewHolder>() {
    /**
     * Holds only the adapter from the latest bind, since each onBindViewHolder overwrites it;
     * reading it before any bind throws because it is lateinit.
     */
    lateinit var madapter: MultiTypeAdapter

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_order_shop, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Good) {
          madapter = MultiTypeAdapter().apply {
              register(GoodX::class.java, OrderGoodsHolder())
              // When goods is null the adapter keeps its default items, and the row shows the
              // header over an unfilled list.
              item.goods?.let { items = it }
          }
        holder.mbinding.apply {
            // Goods without a shop name are shown as the platform's own products
            tvShop.text = if (item.shopname.isNullOrEmpty()) "自营商品" else item.shopname
            rvShopItem.adapter = madapter
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemOrderShopBinding.bind(itemView)
    }
}
