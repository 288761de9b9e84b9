/*
 * Renders a HotelListData in the item_consume_list row: title, subtitle as the detail line, and a
 * Glide thumbnail cropped and given 4dp corners. The two tvEnsure views are always hidden here. A
 * tap on the row reports the root view and the holder's current adapter position to the optional
 * ItemClick.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.HotelListData
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemConsumeListBinding
import com.drakeet.multitype.ViewHolderInflater

class HotelListHolder(val itemClick: ItemClick?)
    : ViewHolderInflater<HotelListData, HotelListHolder.MViewHolder>() {

    inner class MViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val mbinding = ItemConsumeListBinding.bind(rootView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_consume_list, parent, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: HotelListData) {
        // Hidden on every bind so a recycled row never shows these views left over from an earlier
        // state.
        holder.mbinding.tvEnsure.visibility = View.GONE
        holder.mbinding.tvEnsureCount.visibility = View.GONE
        holder.mbinding.tvTitle.text = item.title
        holder.mbinding.tvDetail.text = item.subtitle
        // The request is bound to the image view, so the lifecycle of that view governs it.
        // bg_empty replaces the image when loading fails.
        Glide.with(holder.mbinding.ivHeader)
            .load(item.thumb)
            .transform(CenterCrop(), RoundedCorners(UIUtils.dip2px(4f)))
            .error(R.drawable.bg_empty)
            .into(holder.mbinding.ivHeader)
        // absoluteAdapterPosition is read when tapped, so it reflects any moves since the bind. It
        // is RecyclerView.NO_POSITION if the row has already been removed.
        holder.mbinding.root.setOnClickListener {
            itemClick?.onItemClick(holder.mbinding.root, holder.absoluteAdapterPosition)
        }
    }


}
