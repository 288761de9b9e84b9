/*
 * Shows each CinemaListData in the item_consume_list layout: title, address and a cropped, rounded
 * thumbnail, with the two ensure views hidden. The holder binds its views once, when it is
 * created. A row tap goes to the optional ItemClick with the row's adapter position.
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
import com.core.lib_common.data.CinemaListData
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemConsumeListBinding
import com.drakeet.multitype.ViewHolderInflater

/**
 * itemClick may be null; taps then do nothing.
 */
class CinemaListHolder(val itemClick: ItemClick?)
    : ViewHolderInflater<CinemaListData, CinemaListHolder.MViewHolder>() {

    inner class MViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * bind runs once per holder and throws if the layout lacks any of its required views.
         */
        val mbinding = ItemConsumeListBinding.bind(rootView)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_consume_list, parent, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: CinemaListData) {
        // Hidden on every bind, so these views never show in this list.
        holder.mbinding.tvEnsure.visibility = View.GONE
        holder.mbinding.tvEnsureCount.visibility = View.GONE
        holder.mbinding.tvTitle.text = item.title
        holder.mbinding.tvDetail.text = item.address
        // Crops to the view first, then rounds the corners by 4dp converted to pixels. A failed
        // load shows bg_empty.
        Glide.with(holder.mbinding.ivHeader)
            .load(item.thumb)
            .transform(CenterCrop(), RoundedCorners(UIUtils.dip2px(4f)))
            .error(R.drawable.bg_empty)
            .into(holder.mbinding.ivHeader)
        holder.mbinding.root.setOnClickListener {
            // The position is read at tap time, so it reflects moves made since the bind.
            itemClick?.onItemClick(holder.mbinding.root, holder.absoluteAdapterPosition)
        }
    }
}
