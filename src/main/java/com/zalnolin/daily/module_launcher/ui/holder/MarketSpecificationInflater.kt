/*
 * Renders each MarketGoodsSpecificateData.Option as a label chip whose colours show its stock and
 * selection, and forwards taps on the chip to the ItemClick passed to the constructor.
 * onBindViewHolder styles the chip in two passes: first by stock, then by selection, which
 * overrides the first pass. Every combination ends with both a text colour and a background set,
 * so no stale styling survives recycling.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.MarketGoodsSpecificateData
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemMarketLabelBinding
import com.drakeet.multitype.ViewHolderInflater

class MarketSpecificationInflater(var itemClick: ItemClick): ViewHolderInflater<MarketGoodsSpecificateData.Option,MarketSpecificationInflater.ViewHolder>() {

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val mbinding = ItemMarketLabelBinding.bind(itemView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

       val root = inflater.inflate(R.layout.item_market_label, parent, false)
       return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MarketGoodsSpecificateData.Option) {

        // Zero stock first applies grey styling; the selection branch below replaces it only when
        // the option is selected or in stock.
        if (item.stock==0L){
            holder.mbinding.text.setTextColor(UIUtils.getContext().resources.getColor(R.color._C2C2C2))
            holder.mbinding.root.setBackground(UIUtils.getContext().resources.getDrawable(R.drawable.bg_round_gray))

        }else{
            holder.mbinding.text.setTextColor(UIUtils.getContext().resources.getColor(R.color._2681FF))
        }
        // The resulting styles: a selected option, with or without stock, gets white text on
        // bg_round_blue; an unselected option in stock gets _2681FF text on bg_round_light_blue;
        // an unselected option out of stock keeps the grey text and bg_round_gray from the stock
        // pass.
        if (item.isSelected){
            holder.mbinding.text.setTextColor(UIUtils.getContext().resources.getColor(R.color.white))
            holder.mbinding.root.setBackground(UIUtils.getContext().getDrawable(R.drawable.bg_round_blue))

        }else if (item.stock!=0L){
            holder.mbinding.text.setTextColor(UIUtils.getContext().resources.getColor(R.color._2681FF))
            holder.mbinding.root.setBackground(UIUtils.getContext().resources.getDrawable(R.drawable.bg_round_light_blue))

        }
        holder.mbinding.text.text = item.title
        // The text and the root both report taps, each passing its own view and the position read
        // at tap time. Out-of-stock options are not excluded here, so they still reach itemClick.
        holder.mbinding.text.setOnClickListener {
            itemClick.onItemClick(holder.mbinding.text, holder.absoluteAdapterPosition)
        }

        holder.mbinding.root.setOnClickListener {
            itemClick.onItemClick(holder.mbinding.root, holder.absoluteAdapterPosition)
        }

    }
}
