/*
 * Shows one RecyclerNewMemberItemBinding row per map of the list. Each row reads its map by
 * position, and the adapter never changes the list.
 */
package com.zalnolin.daily.module_launcher.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnolin.daily.module_launcher.databinding.RecyclerNewMemberItemBinding

/**
 * The rights of a membership: each map holds "title", "icon" (a drawable id) and "desc".
 */
class NewMemberRightAdapter(private val context: Context, private val list: List<Map<String, Any>>) :
    RecyclerView.Adapter<NewMemberRightAdapter.ViewHolder>() {

    class ViewHolder(val binding: RecyclerNewMemberItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the adapter's context into the parent without attaching, because RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RecyclerNewMemberItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    /**
     * The icon is set only when the "icon" value is an Int. Any other type, or no value, leaves
     * the image view untouched.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // A missing key gives null text, which empties the view instead of keeping a recycled
        // row's text.
        holder.binding.tvTitle.text = item["title"]?.toString()
        holder.binding.tvDesc.text = item["desc"]?.toString()
        (item["icon"] as? Int)?.let { holder.binding.ivIcon.setImageResource(it) }
    }
}
