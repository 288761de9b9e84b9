/*
 * Lists CityData entries by city name. The tap listener is optional and is set after construction
 * through setOnPopListClick. Rows look the listener up at tap time, not at bind time.
 */
package com.zalnolin.daily.module_launcher.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.lib_common.data.CityData
import com.zalnolin.daily.module_launcher.databinding.ItemPopListBinding

/**
 * The cities of the pop-up list; a tap hands the city to the listener.
 */
class PopListAdapter(private val list: List<CityData>, private val context: Context) :
    RecyclerView.Adapter<PopListAdapter.ViewHolder>() {

    interface OnPopListClick {
        fun onClick(cityData: CityData)
    }

    /**
     * Null until setOnPopListClick is called, and taps do nothing while it is null.
     */
    private var onPopListClick: OnPopListClick? = null

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnPopListClick(listener: OnPopListClick) {
        onPopListClick = listener
    }

    class ViewHolder(val binding: ItemPopListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPopListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = list[position]
        holder.binding.itemPopPowerName.text = city.city
        // The lambda keeps the city bound at this position and reads onPopListClick when tapped. A
        // listener set after binding still receives taps.
        holder.binding.root.setOnClickListener { onPopListClick?.onClick(city) }
    }
}
