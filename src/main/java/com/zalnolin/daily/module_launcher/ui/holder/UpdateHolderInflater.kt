/*
 * Binds each UpgradeLevelBean in a RecyclerView list to an item_rv_update row that shows the
 * level's image and opens an upgrade page on tap. onCreateViewHolder inflates the row into
 * MViewHolder, whose binding is made once per view. onBindViewHolder loads the image with Glide
 * and sets a new click listener on every bind. The new listener replaces the old one, so a
 * recycled row acts on its current item.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.core.base.Router
import com.core.lib_common.Constants
import com.core.lib_common.SettingManager
import com.core.lib_common.data.UpgradeLevelBean
import com.core.utils.ToastUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemRvUpdateBinding
import com.drakeet.multitype.ViewHolderInflater

class UpdateHolderInflater : ViewHolderInflater<UpgradeLevelBean, UpdateHolderInflater.MViewHolder>() {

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
        val root = inflater.inflate(R.layout.item_rv_update, parent, false);
        return MViewHolder(root);
    }

    /**
     * 绑定 ViewHolder 回调
     * @param holder VH
     * @param item Item
     */
    override fun onBindViewHolder(holder: MViewHolder, item: UpgradeLevelBean) {
        // Only the five level constants from Constants yield item.img, which must then be
        // non-null. Any other level yields an empty string.
        val url=when(item.level){
            Constants.USER_COPPER->{
                item.img!!
            }
            Constants.USER_SILVER->{
                item.img!!
            }
            Constants.USER_GOLD->{
                item.img!!
            }
            Constants.USER_BLACK->{
                item.img!!
            }
            Constants.USER_MOST->{
                item.img!!
            }
            else ->{
                ""
            }
        }
        Glide.with(holder.itemView).load(url).into(holder.mbinding.ivLevel)
        // A tap does nothing when goodsid is zero or negative. It shows a login toast when
        // SettingManager holds no user. Otherwise it puts the whole bean and the dimension "1" in
        // a Bundle and routes to /user/goodUpgrade.
        holder.mbinding.root.setOnClickListener(View.OnClickListener { view ->
            if (item.goodsid!!.toInt() <= 0) {
                return@OnClickListener
            }
            if (SettingManager.getInstance().userBiz == null) {
                ToastUtils.showToast("请先登录！")
                return@OnClickListener
            }
            val bundle = Bundle()
            bundle.putSerializable("upgrade_type", item)
            bundle.putSerializable("upgrade_dimen", "1")
            Router.with(holder.mbinding.root.context).setExtras(bundle).toPath("/user/goodUpgrade")
        })
    }
    inner class MViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mbinding= ItemRvUpdateBinding.bind(itemView)
    }
}
