/*
 * Renders a row that holds a nested three-column grid of collection entries, and passes taps on a
 * grid cell, together with the row they sit in, to the outer listener. Each bind builds a fresh
 * MyCollectionDaysAdapter from the whole row item and installs it with a new layout manager on the
 * row's RecyclerView root.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.core.lib_common.callback.ItemClick
import com.core.lib_common.callback.ItemMultilayerClick
import com.core.lib_common.data.MyCollectionListData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemMyCollectionDaysBinding
import com.zalnolin.daily.module_launcher.ui.adapter.MyCollectionDaysAdapter
import com.drakeet.multitype.ViewHolderInflater

class MyCollectionDaysHolder(
    var itemClick: ItemMultilayerClick
) :
    ViewHolderInflater<MyCollectionListData, MyCollectionDaysHolder.MViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_my_collection_days, parent, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: MyCollectionListData) {
        // The wrapper adds the row view and row position to the cell's view and position, so a
        // single ItemMultilayerClick can tell which grid was tapped.
        val adapter = MyCollectionDaysAdapter(object : ItemClick {
            override fun onItemClick(view: View, position: Int) {
                itemClick.onItemClick(
                    view, position, holder.itemView, holder.absoluteAdapterPosition
                )
            }
        })
        adapter.setList(item)
        val layoutManager = GridLayoutManager(holder.itemView.context, 3)
        // The binding root is the nested RecyclerView itself, so the row has no other views.
        holder.mBinding.root.layoutManager = layoutManager
        holder.mBinding.root.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding = ItemMyCollectionDaysBinding.bind(itemView)
    }
}
