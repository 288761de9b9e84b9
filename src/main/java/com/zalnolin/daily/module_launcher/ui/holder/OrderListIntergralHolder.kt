/*
 * Binds an IntergralExchangeData row into item_order_intergral_list for a MultiType adapter.
 * onCreateViewHolder inflates the row, MViewHolder binds its views once, and onBindViewHolder
 * fills the order number, title, credit, money, status name and image, and sets the row tap.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.core.base.Router
import com.core.lib_common.data.IntergralExchangeData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemOrderIntergralListBinding
import com.drakeet.multitype.ViewHolderInflater

class OrderListIntergralHolder : ViewHolderInflater<IntergralExchangeData, OrderListIntergralHolder.MViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view: View = inflater.inflate(R.layout.item_order_intergral_list, parent, false)
        return MViewHolder(view)
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var data: Any? = null
        val mbinding: ItemOrderIntergralListBinding = ItemOrderIntergralListBinding.bind(itemView)
    }


    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MViewHolder, item: IntergralExchangeData) {
        val mbinding = holder.mbinding
        // Each text is built with a string template, so a null field appears as "null" rather than
        // empty.
        mbinding.tvNumber.text = "订单号：${item.logno}"
        mbinding.tvTitle.text = "${item.title}"
        mbinding.tvIntegral.text = "${item.credit}积分+"
        mbinding.tvPrice.text = "￥${item.money}"
        mbinding.tvStatus.text = "${item.status_name}"

        // No disk cache strategy is set here, so Glide's default applies, unlike the order list
        // holder, which caches ALL.
        Glide.with(holder.itemView)
                .load(item.thumb)
                .centerCrop().into(mbinding.ivGoods)
        mbinding.root.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", item.id)
            // TYPE is fixed at 5 for every row rather than taken from the item. The route is the
            // same one the goods order list uses for type 0.
            bundle.putInt("TYPE", 5)
            Router.with(it.context).setExtras(bundle).toPath("/market/order/status")
        }
    }


}
