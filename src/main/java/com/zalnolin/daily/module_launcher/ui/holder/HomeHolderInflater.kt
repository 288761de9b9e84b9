/*
 * Fills a home list row from ScenicData: name, description and distance as text, plus a fixImage
 * view that gets a 5dp margin and the item's image list. Each ViewHolder sets its click listener
 * once, when it is created. That listener reads the holder's item field, which every bind
 * replaces, so a recycled row always opens the detail page of the item it currently shows.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.base.Router
import com.core.lib_common.data.ScenicData
import com.core.utils.UIUtils
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemRvHomeBinding
import com.drakeet.multitype.ViewHolderInflater

/**
 * 主页的holder
 *
 */
class HomeHolderInflater : ViewHolderInflater<ScenicData, HomeHolderInflater.ViewHolder>() {

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val mbinding: ItemRvHomeBinding = ItemRvHomeBinding.bind(rootView)
        var item: ScenicData? = null

        init {
            rootView.setOnClickListener {
                // The id is sent under "scenic_id" to the "/scenic/detail" path. If no bind has
                // happened yet, item is null and the extra holds a null id.
                val bundle = Bundle().apply { putString("scenic_id", item?.id) }
                Router.with(rootView.context)
                    .setExtras(bundle)
                    .toPath("/scenic/detail")
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_rv_home, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ScenicData) {
        // Stored first so the listener set up in init sends this item's id.
        holder.item = item
        holder.mbinding.tvTitle.text = item.name
        holder.mbinding.tvDetail.text = item.describe
        holder.mbinding.tvDistance.text = item.distance
        // The margin, 5dp converted to pixels, is applied before the image list is handed to
        // fixImage.
        holder.mbinding.fixImage.setMargin(UIUtils.dip2px(5f))
        holder.mbinding.fixImage.setImages(item.imgList)
    }
}
