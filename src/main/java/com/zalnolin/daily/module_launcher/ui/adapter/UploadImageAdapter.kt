/*
 * Shows each entry of the caller's mutable picList as a tile and sends taps to the listener. A tap
 * on the add tile calls onAddFeedbackImage. A tap on an image calls onItemClick, and a long press
 * on an image calls onDeleteFeedbackImage. The list is read directly on each bind, so the caller's
 * changes appear only after it notifies the adapter.
 */
package com.zalnolin.daily.module_launcher.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalnolin.daily.module_launcher.databinding.LayoutYglzUploadImageAddBinding

/**
 * The upload tiles: the entry "add" is the add button, every other entry an image URL.
 */
class UploadImageAdapter(
    private val picList: MutableList<String>,
    private val listener: OnFeedbackItemClickListener
) : RecyclerView.Adapter<UploadImageAdapter.ViewHolder>() {

    interface OnFeedbackItemClickListener {
        fun onAddFeedbackImage()
        fun onDeleteFeedbackImage(position: Int)
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: LayoutYglzUploadImageAddBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Uses the parent's context, since this adapter is given no context of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutYglzUploadImageAddBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = picList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pic = picList[position]
        if (pic == "add") {
            // Cancels any Glide load still pending for this recycled view, so an earlier image
            // cannot land on top of the add icon.
            Glide.with(holder.itemView).clear(holder.binding.itemAdd)
            holder.binding.itemAdd.setImageResource(android.R.drawable.ic_input_add)
            holder.binding.itemAdd.setOnClickListener { listener.onAddFeedbackImage() }
            // Removes the long-press listener a recycled image tile may still carry, so a long
            // press on the add tile cannot trigger a delete.
            holder.binding.itemAdd.setOnLongClickListener(null)
        } else {
            Glide.with(holder.itemView).load(pic).centerCrop().into(holder.binding.itemAdd)
            // The position is read when the tap happens, not at bind time, so it stays correct
            // after items move without a rebind.
            holder.binding.itemAdd.setOnClickListener { listener.onItemClick(holder.absoluteAdapterPosition) }
            holder.binding.itemAdd.setOnLongClickListener {
                listener.onDeleteFeedbackImage(holder.absoluteAdapterPosition)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }
}
