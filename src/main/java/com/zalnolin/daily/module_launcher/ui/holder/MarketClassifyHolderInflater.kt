/*
 * Turns one MarketClassifyData into a row of up to four shortcut labels, one for each entry of its
 * menu list, in order: tvHotel, tvKtv, tvCinema, tvRecuperate. onBindViewHolder runs the same
 * block four times, with indexes 0 to 3. Each label shows its entry's text when the list is long
 * enough and is hidden otherwise. Tapping a shown label puts that entry's cate and text into a
 * Bundle and passes it to Router with the path /me/replacement.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.base.Router
import com.core.lib_common.data.MarketClassifyData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemRvMarketClassifyBinding
import com.drakeet.multitype.ViewHolderInflater

class MarketClassifyHolderInflater :
    ViewHolderInflater<MarketClassifyData, MarketClassifyHolderInflater.MViewHolder>() {
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemRvMarketClassifyBinding.bind(itemView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {

        val root = inflater.inflate(R.layout.item_rv_market_classify, parent, false)

        return MViewHolder(root)

    }

    override fun onBindViewHolder(holder: MViewHolder, item: MarketClassifyData) {
        item.menu
        // The elvis operator binds tighter than the comparison, so this reads as (size ?: 0) > 0,
        // and a null item or menu counts as size 0. With a menu of two entries, tvHotel and tvKtv
        // are shown and the other two labels become GONE; with a null menu, all four are hidden.
        if (item?.menu?.size ?: 0>0){
            holder.mbinding.tvHotel.visibility = View.VISIBLE
            // Calling toString() on a null text yields the string "null", so an entry without text
            // is still shown, and its title is later sent as "null" rather than skipped.
            holder.mbinding.tvHotel.text = item?.menu?.get(0)?.text.toString()
            holder.mbinding.tvHotel.setOnClickListener {
                // The listener reads item.menu again when tapped, from the item captured at bind
                // time, and uses the same index as its label, so cate and title always come from
                // the entry that label displays.
                val bundle=Bundle()
                bundle.putString("intent_cate", item?.menu?.get(0)?.cate.toString())
                bundle.putString("intent_title", item?.menu?.get(0)?.text.toString())
                Router.with(holder.mbinding.root.context).setExtras(bundle)
                    .toPath("/me/replacement")




            }
        }else{
            // Visibility is set in both branches because views are recycled; otherwise a label
            // left VISIBLE from a longer menu would stay on screen for a shorter one.
            holder.mbinding.tvHotel.visibility = View.GONE
        }
        // Shown only with more than one entry, so get(1) is in range.
        if (item?.menu?.size ?: 0>1){
            holder.mbinding.tvKtv.visibility = View.VISIBLE
            holder.mbinding.tvKtv.text = item?.menu?.get(1)?.text.toString()
            holder.mbinding.tvKtv.setOnClickListener {
                val bundle=Bundle()
                bundle.putString("intent_cate", item?.menu?.get(1)?.cate.toString())
                bundle.putString("intent_title", item?.menu?.get(1)?.text.toString())
                Router.with(holder.mbinding.root.context).setExtras(bundle)
                    .toPath("/me/replacement")

            }
        }else{
            holder.mbinding.tvKtv.visibility = View.GONE
        }
        if (item?.menu?.size ?: 0>2){
            holder.mbinding.tvCinema.visibility = View.VISIBLE
            holder.mbinding.tvCinema.text = item?.menu?.get(2)?.text.toString()
            holder.mbinding.tvCinema.setOnClickListener {
                val bundle=Bundle()
                bundle.putString("intent_cate", item?.menu?.get(2)?.cate.toString())
                bundle.putString("intent_title", item?.menu?.get(2)?.text.toString())
                Router.with(holder.mbinding.root.context).setExtras(bundle)
                    .toPath("/me/replacement")

            }
        }else{
            holder.mbinding.tvCinema.visibility = View.GONE
        }
        if (item?.menu?.size ?: 0>3){
            holder.mbinding.tvRecuperate.visibility = View.VISIBLE
            holder.mbinding.tvRecuperate.text = item?.menu?.get(3)?.text.toString()
            holder.mbinding.tvRecuperate.setOnClickListener {
                val bundle=Bundle()
                bundle.putString("intent_cate", item?.menu?.get(3)?.cate.toString())
                bundle.putString("intent_title", item?.menu?.get(3)?.text.toString())
                Router.with(holder.mbinding.root.context).setExtras(bundle)
                    .toPath("/me/replacement")

            }
        }else{
            holder.mbinding.tvRecuperate.visibility = View.GONE
        }

    }
}
