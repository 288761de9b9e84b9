/*
 * Binds a RunningData record into one row showing an avatar, a date, a nickname and an amount. The
 * view holder creates its binding once, when the row view is created, and every later bind reuses
 * it.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.core.lib_common.data.RunningData
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemAccountRunningBinding
import com.drakeet.multitype.ViewHolderInflater

class AccountRunningHolder :
    ViewHolderInflater<RunningData, AccountRunningHolder.MViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MViewHolder {
        val itemView = inflater.inflate(R.layout.item_account_running, parent, false)
        return MViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: AccountRunningHolder.MViewHolder,
        item: RunningData
    ) {
        // If the avatar fails to load, the launcher icon is shown instead.
        Glide.with(holder.mBinding.ivHeader)
            .load(item.avatar)
            .error(R.mipmap.ic_launcher)
            .into(holder.mBinding.ivHeader);
        // createtime is preferred; created_time is shown only when createtime is null or empty.
        if (item.createtime.isNullOrEmpty()){
            holder.mBinding.tvDate.text=item.created_time;
        }else{
            holder.mBinding.tvDate.text=item.createtime;
        }

        holder.mBinding.tvTitle.text=item.nickname;
        // When money is null, the amount text is cleared. A positive amount shows blue (5
        // gives "￥5"). Zero or less shows dark grey.
        item.money?.let {
            holder.mBinding.tvDetail.text="￥"+item.money;
            if (it > 0) {
                holder.mBinding.tvDetail.setTextColor(Color.parseColor("#2681FF"))
            }else {
                holder.mBinding.tvDetail.setTextColor(Color.parseColor("#323232"))
            }
        } ?: run { holder.mBinding.tvDetail.text = "" }

    }


    /**
     * The binding is made once per inflated row, so onBindViewHolder only sets values and does not
     * look views up again.
     */
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemAccountRunningBinding = ItemAccountRunningBinding.bind(itemView);

    }


}
