/*
 * Shows a HotelRoomListData in the item_hotel_room row. Title, subtitle, a rounded Glide thumbnail
 * and a click relay to ItemClick work as in the other list holders. The item's num field also
 * chooses whether tvOnlyOne is shown and which rounded background tvConfirm gets.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.HotelRoomListData
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemHotelRoomBinding
import com.drakeet.multitype.ViewHolderInflater

class HotelRoomHolder(val itemClick: ItemClick?)
    : ViewHolderInflater<HotelRoomListData, HotelRoomHolder.MViewHolder>() {

    inner class MViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val mbinding = ItemHotelRoomBinding.bind(rootView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_hotel_room, parent, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: HotelRoomListData) {
        // Both views are hidden on every bind, whatever num holds.
        holder.mbinding.tvEnsure.visibility = View.GONE
        holder.mbinding.tvEnsureCount.visibility = View.GONE
        holder.mbinding.tvTitle.text = item.title
        holder.mbinding.tvDetail.text = item.subtitle
        // Corners are 4dp converted to pixels, applied after CenterCrop. bg_empty shows on a
        // failed load.
        Glide.with(holder.mbinding.ivHeader)
            .load(item.thumb)
            .transform(CenterCrop(), RoundedCorners(UIUtils.dip2px(4f)))
            .error(R.drawable.bg_empty)
            .into(holder.mbinding.ivHeader)
        // The position is taken at tap time. The click is dropped when itemClick is null.
        holder.mbinding.root.setOnClickListener {
            itemClick?.onItemClick(holder.mbinding.root, holder.absoluteAdapterPosition)
        }
        // num picks one of four outcomes. Null gives bg_blue_roundrect_4 with tvOnlyOne hidden. 0
        // gives bg_c8c8c8_roundrect_4, also hidden. 1 gives bg_ffc726_roundrect_4 with tvOnlyOne
        // shown. Any other value, e.g. 5 or -1, gives blue and hidden.
        item.num?.let {
            if (it == 0) {
                // Every branch sets both visibility and background, since a recycled row keeps the
                // previous room's values.
                holder.mbinding.tvOnlyOne.visibility = View.GONE
                holder.mbinding.tvConfirm.background =
                    ContextCompat.getDrawable(
                        holder.mbinding.tvConfirm.context,
                        R.drawable.bg_c8c8c8_roundrect_4)
            } else if (it != 1) {
                // Reached for any non-null num other than 0 and 1.
                holder.mbinding.tvOnlyOne.visibility = View.GONE
                holder.mbinding.tvConfirm.background =
                    ContextCompat.getDrawable(
                        holder.mbinding.tvConfirm.context,
                        R.drawable.bg_blue_roundrect_4)
            } else {
                // Only num == 1 shows tvOnlyOne.
                holder.mbinding.tvOnlyOne.visibility = View.VISIBLE
                holder.mbinding.tvConfirm.background =
                    ContextCompat.getDrawable(
                        holder.mbinding.tvConfirm.context,
                        R.drawable.bg_ffc726_roundrect_4)
            }
        } ?: run {
            // The let block always yields Unit, so this fallback runs only when num itself is
            // null. Its result matches the any-other-value branch.
            holder.mbinding.tvOnlyOne.visibility = View.GONE
            holder.mbinding.tvConfirm.background =
                ContextCompat.getDrawable(
                    holder.mbinding.tvConfirm.context,
                    R.drawable.bg_blue_roundrect_4)
        }

    }


}
