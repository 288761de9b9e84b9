package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.data.AntiepidemicData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemAntieBinding
import com.drakeet.multitype.ViewHolderInflater

class AntieHolderInflater( var itemClick: AntieCheckClick) :
    ViewHolderInflater<AntiepidemicData, AntieHolderInflater.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val view = inflater.inflate(R.layout.item_antie, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: AntieHolderInflater.ViewHolder,
        item: AntiepidemicData
    ) {
        holder.item=item;
        holder.mbinding.tvTitle.text=item.title;
        // cbn and cby behave as a pair: clicking one clears the other. The reported position is
        // read at click time.
        holder.mbinding.cbn.setOnClickListener {
            itemClick.onChecked(false,holder.absoluteAdapterPosition)
            holder.mbinding.cby.isChecked=false;
        }
        // Reports a "yes" answer, then unchecks the "no" box.
        holder.mbinding.cby.setOnClickListener {
            itemClick.onChecked(true,holder.absoluteAdapterPosition)
            holder.mbinding.cbn.isChecked=false;
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding: ItemAntieBinding = ItemAntieBinding.bind(itemView);
        var item: AntiepidemicData? = null;

    }
}
