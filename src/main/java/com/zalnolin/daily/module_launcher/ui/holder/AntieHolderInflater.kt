/*
 * Shows AntiepidemicData rows, each with a yes box and a no box that act as an exclusive pair and
 * can also be cleared. Answers are stored in this inflater rather than in the views, so recycled
 * rows show the right state again. Each click reports to the AntieCheckClick and then updates the
 * stored answer.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.data.AntiepidemicData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemAntieBinding
import com.drakeet.multitype.ViewHolderInflater
import java.util.IdentityHashMap

class AntieHolderInflater( var itemClick: AntieCheckClick) :
    ViewHolderInflater<AntiepidemicData, AntieHolderInflater.ViewHolder>() {

    /**
     * Keys are compared by reference, so two equal but distinct data objects keep separate
     * answers, and a newly built list of objects starts with no answers.
     */
    private val answers = IdentityHashMap<AntiepidemicData, Boolean>()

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
        val answer = answers[item]
        // With no stored answer both boxes are unchecked; true checks yes and false checks no.
        holder.mbinding.cby.isChecked = answer == true
        holder.mbinding.cbn.isChecked = answer == false
        holder.mbinding.cbn.setOnClickListener {
            itemClick.onChecked(false,holder.absoluteAdapterPosition)
            // A CheckBox toggles before its click listener runs, so clicking a box that is already
            // checked clears the answer. The callback still reports false in that case.
            if (holder.mbinding.cbn.isChecked) answers[item] = false else answers.remove(item)
            // Unchecking the other box keeps at most one of the pair checked.
            holder.mbinding.cby.isChecked=false;
        }
        holder.mbinding.cby.setOnClickListener {
            itemClick.onChecked(true,holder.absoluteAdapterPosition)
            if (holder.mbinding.cby.isChecked) answers[item] = true else answers.remove(item)
            holder.mbinding.cbn.isChecked=false;
        }
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding: ItemAntieBinding = ItemAntieBinding.bind(itemView);
        var item: AntiepidemicData? = null;

    }
}
