/*
 * Shows each String in a RecyclerView list as one item_shop_title heading row through a MultiType
 * binder. onCreateViewHolder inflates the row and wraps it in MViewHolder, which binds the view
 * once. onBindViewHolder only writes the string into tvTitle, so recycled rows reuse that binding.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemShopTitleBinding
import com.drakeet.multitype.ViewHolderInflater

class TitleHolder : ViewHolderInflater<String, TitleHolder.MViewHolder>() {

    /**
     * 创建 ViewHolder 回调
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @return VH
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MViewHolder {
        // attachToRoot is false because RecyclerView adds the row to parent by itself.
        val root = inflater.inflate(R.layout.item_shop_title, parent, false);
        return MViewHolder(root);
    }

    /**
     * 绑定 ViewHolder 回调
     * @param holder VH
     * @param item Item
     */
    override fun onBindViewHolder(holder: MViewHolder, item: String) {
        holder.mbinding.tvTitle.text = item
    }
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding= ItemShopTitleBinding.bind(itemView)
    }
}
