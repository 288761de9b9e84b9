/*
 * Styles each row of a vertical logistics timeline by where the row sits in the adapter, then
 * fills it with the step text and time from an OrderLogisticsExpresslist. onCreateViewHolder
 * inflates the row layout, and the holder binds its views once. onBindViewHolder then picks one of
 * three looks by comparing the holder's adapter position with the adapter's total item count.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.data.OrderLogisticsExpresslist
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.OrderLogisticsListItemBinding
import com.drakeet.multitype.ViewHolderInflater

class OrderLogisticsHolder : ViewHolderInflater<OrderLogisticsExpresslist, OrderLogisticsHolder.MViewHolder>() {

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = OrderLogisticsListItemBinding.bind(itemView)
        var data : OrderLogisticsExpresslist? = null
    }

    /**
     * The position is read at bind time, so a row that moves between the first, middle and last
     * slots only changes its look when it is bound again.
     */
    override fun onBindViewHolder(holder: MViewHolder, item: OrderLogisticsExpresslist) {
        val mbinding = holder.mbinding
        // The first row hides the upper connector and uses the red marker and red text. A later
        // row at the last position hides the lower connector and uses gray styling. Every other
        // row shows both connectors. For example, with 4 items, position 0 takes the first branch,
        // position 3 the second, and positions 1 and 2 the third. Each branch sets all five
        // properties, so a recycled holder never keeps the look of the row it showed before.
        if (holder.absoluteAdapterPosition == 0 ) {
            mbinding.viewTopLine.visibility = View.GONE
            mbinding.viewButtomLine.visibility = View.VISIBLE
            mbinding.ivExpresSpot.setBackgroundResource(R.drawable.shape_button_title_circle)
            mbinding.tvExpressText.setTextColor(Color.rgb(255, 0, 0))
            mbinding.tvExpressTime.setTextColor(Color.rgb(255, 0, 0))
        }else if (holder.absoluteAdapterPosition == adapter.itemCount - 1){
            mbinding.viewButtomLine.visibility = View.GONE
            mbinding.viewTopLine.visibility = View.VISIBLE
            mbinding.ivExpresSpot.setBackgroundResource(R.drawable.shape_circle_gray)
            mbinding.tvExpressText.setTextColor(Color.rgb(74, 74, 74))
            mbinding.tvExpressTime.setTextColor(Color.rgb(74, 74, 74))
        }else {
            mbinding.viewButtomLine.visibility = View.VISIBLE
            mbinding.viewTopLine.visibility = View.VISIBLE
            mbinding.ivExpresSpot.setBackgroundResource(R.drawable.shape_circle_gray)
            mbinding.tvExpressText.setTextColor(Color.rgb(74, 74, 74))
            mbinding.tvExpressTime.setTextColor(Color.rgb(74, 74, 74))
        }
        mbinding.tvExpressText.text = item.step
        mbinding.tvExpressTime.text = item.time
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.order_logistics_list_item, parent, false)
        return MViewHolder(view)
    }


}
