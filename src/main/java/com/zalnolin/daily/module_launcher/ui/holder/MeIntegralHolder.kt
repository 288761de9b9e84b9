/*
 * Shows one points record per list row: onCreateViewHolder inflates item_intetgral and wraps it in
 * ViewHolder, whose binding is created once per view, so onBindViewHolder only writes the title,
 * time and detail text each time a row is reused.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.Integraldata
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemIntetgralBinding
import com.drakeet.multitype.ViewHolderInflater

class MeIntegralHolder(
    var itemClick: ItemClick
) :
    ViewHolderInflater<Integraldata, MeIntegralHolder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_intetgral, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Integraldata) {
        holder.mbinding.apply {
            tvName.text = item.title.toString()
            tvDate.text = item.createtime.toString()
            // Plain concatenation with literal dashes, so a credit of 10 and money of 2.5 read as
            // "-10-￥2.5".
            tvDetail.text = "-" + item.credit + "-￥" + item.money
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding once here keeps view lookups out of every bind call.
         */
        val mbinding = ItemIntetgralBinding.bind(itemView)
    }
}
