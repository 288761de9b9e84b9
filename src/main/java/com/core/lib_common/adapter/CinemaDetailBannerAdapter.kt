package com.core.lib_common.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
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
        // Goes through a CustomTarget rather than the ImageView, so a rebind does not cancel an
        // earlier load. Whichever load finishes last is shown. A null thumb loads nothing, and the
        // previous image stays.
        Glide.with(holder!!.itemView.context).load(data?.thumb)
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    holder.binding.ivImg.setImageDrawable(resource)
                }

                // Left empty, so the drawable stays on the ImageView when Glide clears the load.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
