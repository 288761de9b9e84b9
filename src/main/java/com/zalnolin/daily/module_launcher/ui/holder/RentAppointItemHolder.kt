/*
 * Shows the deposit text from a RentDetailInfo next to a reserve button, and reports button taps
 * to the ItemClick passed into the constructor. Rows are inflated in onCreateViewHolder and bound
 * in onBindViewHolder.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.RentDetailInfo
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemRentAppointBinding
import com.drakeet.multitype.ViewHolderInflater

class RentAppointItemHolder(
    var itemClick: ItemClick
) : ViewHolderInflater<RentDetailInfo, RentAppointItemHolder.MViewHolder>() {

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemRentAppointBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: RentDetailInfo) {
        holder.mbinding.tvEnsureDetail.text = item.margin
        // The listener is replaced on every bind and reads absoluteAdapterPosition only when
        // tapped. As a result, the callback gets the row's current position, not the position it
        // had at bind time.
        holder.mbinding.tvRentAppoint.setOnClickListener {
            itemClick.onItemClick(holder.itemView,holder.absoluteAdapterPosition)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_rent_appoint, parent, false)
        return MViewHolder(view)
    }
}
