package com.core.lib_common.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.youth.banner.adapter.BannerAdapter
import com.core.lib_common.data.Movie
import com.core.lib_common.databinding.CinemaBannerHolderBinding
import com.core.lib_common.holder.CinemaBannerItemViewHolder

class CinemaDetailBannerAdapter(datas: List<Movie>) :
    BannerAdapter<Movie, CinemaBannerItemViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CinemaBannerItemViewHolder {
        // Throws if the banner passes a null parent.
        return CinemaBannerItemViewHolder.create(
            CinemaBannerHolderBinding.inflate(
                LayoutInflater.from(
                    parent!!.context
                ), parent, false
            )
        )
    }

    override fun onBindView(
        holder: CinemaBannerItemViewHolder?,
        data: Movie?,
        position: Int,
        size: Int
    ) {
        // Goes through a CustomViewTarget bound to the ImageView, so a rebind cancels an
        // earlier load. A null thumb loads nothing, and the slide stays empty.
        Glide.with(holder!!.itemView.context).load(data?.thumb)
            .into(object : CustomViewTarget<ImageView, Drawable>(holder.binding.ivImg) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    holder.binding.ivImg.setImageDrawable(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                // A rebind clears the earlier load, whose drawable must then leave the ImageView.
                override fun onResourceCleared(placeholder: Drawable?) {
                    holder.binding.ivImg.setImageDrawable(placeholder)
                }
            })
    }
}
