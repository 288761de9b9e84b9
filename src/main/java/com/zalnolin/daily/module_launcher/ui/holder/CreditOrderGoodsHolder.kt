/*
 * Binds a GoodX to the credit-order goods row: Glide loads its thumbnail, and the row shows the
 * title and a price that joins credit and money. Plus and minus buttons change a quantity. That
 * quantity is kept only as the text of tvCount. Each tap reads the text, changes the number,
 * writes it back and reports it through the callback given to the constructor.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemCreditOrderGoodsBinding
import com.drakeet.multitype.ViewHolderInflater
import unnamed.GoodX

/**
 * 积分订单商品的holder
 */
class CreditOrderGoodsHolder(val callback: CreditOrderGoodsHolderCallback)
    : ViewHolderInflater<GoodX, CreditOrderGoodsHolder.MViewHolder>() {

    inner class MViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val mbinding = ItemCreditOrderGoodsBinding.bind(rootView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_credit_order_goods, parent, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: GoodX) {
        holder.mbinding.run {
            Glide.with(holder.itemView).load(item.thumb).into(ivGoodsHeader)
            // Price joins both amounts, e.g. credit 100 and money 9.9 give "100积分+￥9.9".
            tvPrice.text = "${item.credit}积分+￥${item.money}"
            tvGoodsName.text = item.title
            ivPlus.setOnClickListener {
                // Plus has no upper bound, so a shown 3 becomes 4 and the callback gets 4.
                val tempCount = holder.mbinding.tvCount.text.toString().toInt() + 1
                holder.mbinding.tvCount.text = "$tempCount"
                callback.onChangeCount(tempCount)
            }
            ivMin.setOnClickListener {
                var tempCount = holder.mbinding.tvCount.text.toString().toInt()
                // Minus stops at 1. From 2 the count drops to 1 and 1 is reported. At 1 the text
                // stays and the callback is not called.
                if (tempCount > 1) {
                    tempCount--
                    holder.mbinding.tvCount.text = "$tempCount"
                    callback.onChangeCount(tempCount)
                }
            }
        }
    }

    /**
     * Receives the new quantity after every change made by the plus or minus button.
     */
    interface CreditOrderGoodsHolderCallback {
        fun onChangeCount(count: Int)
    }
}
