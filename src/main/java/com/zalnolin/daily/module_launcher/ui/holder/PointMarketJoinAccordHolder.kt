/*
 * Binds one entry of a join record list. onCreateViewHolder inflates the row and its holder binds
 * the views once. onBindViewHolder fills the nickname and creation time text from a JoinAccord and
 * loads its avatar. No click handling is set on these rows.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.core.lib_common.data.JoinAccord
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemJoinAccordBinding
import com.drakeet.multitype.ViewHolderInflater

class PointMarketJoinAccordHolder : ViewHolderInflater<JoinAccord, PointMarketJoinAccordHolder.MViewHolder>() {

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemJoinAccordBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: JoinAccord) {
        val mbinding = holder.mbinding
        mbinding.tvTitle.setText(item.nickname)
        mbinding.tvTime.setText(item.createtime_str)
        // The avatar is requested at 450 by 450 pixels and center-cropped. Both the source and the
        // transformed image stay in Glide's disk cache for reuse when rows scroll back.
        Glide.with(mbinding.ivHeader)
            .load(item.avatar)
            .override(450, 450)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(mbinding.ivHeader)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_join_accord, parent, false)
        return MViewHolder(view)
    }
}
