/*
 * Binds one team member row: onBindViewHolder loads the avatar into ivHeader with Glide, showing
 * ic_load_error if loading fails, and writes the nickname and id into the two text views.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.core.lib_common.data.TeamDownLevelData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemMyTeamBinding
import com.drakeet.multitype.ViewHolderInflater

class MyTeamItemHolder :
    ViewHolderInflater<TeamDownLevelData, MyTeamItemHolder.MViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MViewHolder {
        val view = inflater.inflate(R.layout.item_my_team, parent, false)
        return MViewHolder(view)
    }

    override fun onBindViewHolder(holder: MViewHolder, item: TeamDownLevelData) {
            holder.mbinding.apply {

                Glide.with(ivHeader).load(item.avatar).error(R.mipmap.ic_load_error).into(ivHeader)
                tvUser.text = item.nickname
                // Assigned straight to text, so id must already be a CharSequence such as a
                // String; a numeric id would not compile here.
                tvUserId.text = item.id

            }
    }

    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is made once per created view and reused on every bind.
         */
        val mbinding = ItemMyTeamBinding.bind(itemView)
    }
}
