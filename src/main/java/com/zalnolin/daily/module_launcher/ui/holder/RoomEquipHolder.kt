/*
 * Shows each String in a RecyclerView list as one item_room_equip row through a MultiType binder.
 * onCreateViewHolder inflates the row and wraps it in MViewHolder, which binds the view once.
 * onBindViewHolder then only writes the string into tvEquip, so recycled rows reuse that binding.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemRoomEquipBinding
import com.drakeet.multitype.ViewHolderInflater

class RoomEquipHolder : ViewHolderInflater<String, RoomEquipHolder.MViewHolder>() {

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
        // attachToRoot is false because RecyclerView adds the row to parent by itself later.
        val root = inflater.inflate(R.layout.item_room_equip, parent, false);
        return MViewHolder(root);
    }

    /**
     * 绑定 ViewHolder 回调
     * @param holder VH
     * @param item Item
     */
    override fun onBindViewHolder(holder: MViewHolder, item: String) {
        holder.mbinding.tvEquip.text = item
    }
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding= ItemRoomEquipBinding.bind(itemView)
    }
}
