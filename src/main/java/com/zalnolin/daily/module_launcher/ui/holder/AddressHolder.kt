/*
 * Binds AddressData into a row that shows the full address and the name with the phone number.
 * Clicks on the go-address icon and on the whole row are both sent to the ItemClick passed to the
 * constructor. The clicked view is passed along, so the receiver can tell the two clicks apart.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.AddressData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemAddressBinding
import com.drakeet.multitype.ViewHolderInflater

class AddressHolder(var itemClick:ItemClick) : ViewHolderInflater<AddressData, AddressHolder.ViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(R.layout.item_address, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AddressData) {
        // Missing parts become empty and no separators are added. For example, province "A", a
        // null city, area "B" and address "C" give "ABC".
        holder.mbinding.tvAddr.text = (item.province ?: "") + (item.city ?: "") + (item.area ?: "") + (item.address ?: "");
        // The name and the mobile number are separated by two spaces; if both are null, only the
        // two spaces show.
        holder.mbinding.tvNameTel.text = (item.realname ?: "") + "  " + (item.mobile ?: "");
        // The listeners are reset on each bind. The position is read when the click happens, so it
        // reflects the row's current place in the adapter.
        holder.mbinding.ivGoAddress.setOnClickListener {
            itemClick.onItemClick(
                holder.mbinding.ivGoAddress,
                holder.absoluteAdapterPosition
            )
        }
        holder.mbinding.root.setOnClickListener {
            itemClick.onItemClick(
                holder.mbinding.root,
                holder.absoluteAdapterPosition
            )
        }


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding: ItemAddressBinding = ItemAddressBinding.bind(itemView);
    }
}
