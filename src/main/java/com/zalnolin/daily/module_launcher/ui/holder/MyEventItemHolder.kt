/*
 * Fills one event row with a title, subtitle, status, creation date and rounded thumbnail. The
 * date is formatted only when created_time is set, and Glide crops and rounds the image, falling
 * back to bg_empty when loading fails.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.core.lib_common.data.EventData
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemMyEventBinding
import com.drakeet.multitype.ViewHolderInflater

import java.text.SimpleDateFormat

class MyEventItemHolder :
    ViewHolderInflater<EventData, MyEventItemHolder.MViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_my_event, parent, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: EventData) {
        holder.mbinding.apply {
            tvTitle.text = item.title
            tvDetail.text = item.subtitle
            tvStatus.text = item.statusText

            // A created_time of 0 means no date, and tvDate is then cleared.
            if (item.created_time != 0L) {
                // No locale or time zone is passed, so the device defaults decide which day is
                // shown.
                val format = SimpleDateFormat("yyyy-MM-dd")
                // created_time is in seconds
                tvDate.text = format.format(item.created_time * 1000)
            } else {
                tvDate.text = ""
            }

            // Binding the request to ivHeader lets Glide replace any load still pending from the
            // row's earlier item.
            Glide.with(ivHeader)
                .load(item.thumb)
                .transform(CenterCrop(), RoundedCorners(UIUtils.dip2px(4f)))
                .error(R.drawable.bg_empty).into(ivHeader)
        }
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding = ItemMyEventBinding.bind(itemView)
    }
}
