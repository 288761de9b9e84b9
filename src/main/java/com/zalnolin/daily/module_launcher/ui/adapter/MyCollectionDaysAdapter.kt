/*
 * Shows collection thumbnails in a RecyclerView. setList swaps in the list from
 * MyCollectionListData, each row loads its thumb with Glide, and taps on tvImage are passed to
 * ItemClick along with the row's position.
 */
package com.zalnolin.daily.module_launcher.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.core.lib_common.callback.ItemClick
import com.core.lib_common.data.MyCollectionData
import com.core.lib_common.data.MyCollectionListData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemMyCollectionBinding

/**
 * 存档日期适配器
 *
 */
class MyCollectionDaysAdapter(
    var itemClick: ItemClick
) : RecyclerView.Adapter<MyCollectionDaysAdapter.ViewHolder>() {

    private var list: List<MyCollectionData> = emptyList()

    fun setList(posts: MyCollectionListData) {
        // Throws if posts.list is null. This only replaces the reference and does not notify the
        // adapter, so the caller has to trigger a refresh.
        list = posts.list!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_collection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        // The load is tied to the row view's lifecycle and cropped to fill the binding's root
        // view.
        Glide.with(holder.itemView)
            .load(data.thumb)
            .centerCrop()
            .into(holder.mBinding.root)
        holder.mBinding.tvImage.setOnClickListener {
            // The position is read when the tap happens, so it stays current after items shift. It
            // can be NO_POSITION (-1) if the holder is detached.
            itemClick.onItemClick(holder.itemView, holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //ViewBinding(存档)
        val mBinding = ItemMyCollectionBinding.bind(itemView)
    }
}
