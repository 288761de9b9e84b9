/*
 * Binds each CityData row to a list item that shows the city name and id, and reports taps to an
 * optional ItemLocationClick listener. MultiType calls onCreateViewHolder to inflate the row and
 * create its view binding, then calls onBindViewHolder for each item to fill the text and attach
 * the click handler.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.callback.ItemLocationClick
import com.core.lib_common.data.CityData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemLocationOptionItemBinding
import com.drakeet.multitype.ViewHolderInflater

class LocationItemHolderInflater(val itemClick: ItemLocationClick?) :  ViewHolderInflater<CityData, LocationItemHolderInflater.MViewHolder>(){

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mbinding = ItemLocationOptionItemBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: CityData) {
        with(holder.mbinding) {
            tvAddress.text = item.city
            tvAddressId.text = item.id
            // The strings are read back from the views at bind time, so a later tap reports the
            // same name and id that this row showed.
            val address = tvAddress.text.toString()
            val addressId = tvAddressId.text.toString()
            root.setOnClickListener {
                itemClick?.let {
                    // The position is read when the row is tapped, not when it is bound, so it
                    // follows moves in the list; when itemClick is null, a tap does nothing.
                    it.onItemClick(holder.mbinding.root, holder.absoluteAdapterPosition, address, addressId)
                }
            }

        }


    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val root = inflater.inflate(R.layout.item_location_option_item,parent,false)
        return MViewHolder(root)
    }
}
