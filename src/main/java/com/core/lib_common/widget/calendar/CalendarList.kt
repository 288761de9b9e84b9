/*
 * A stay picker laid out as a 7-column grid: blank leading cells, then today and the following 89
 * days as yyyy-MM-dd strings. A tap either starts a new range at that day or, when it falls after
 * a pending check-in, closes the range and passes both strings to the listener. setSelectDate sets
 * a range from outside without notifying the listener. Each change redraws every cell.
 */
package com.core.lib_common.widget.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A stay picker: the next 90 days, a week a row. The first tap picks the check-in day, the second
 * a later check-out day, and the listener hears both as yyyy-MM-dd.
 */
class CalendarList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val days: List<String?>
    private var start: String? = null
    private var end: String? = null
    private var onDateSelected: ((String, String) -> Unit)? = null

    init {
        val cal = Calendar.getInstance()
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so a Wednesday today gives 3 blanks and
        // puts today in the fourth column.
        val blanks = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        // Each step formats the current day and then advances cal by one, giving 90 consecutive
        // days starting today.
        days = List<String?>(blanks) { null } + List(90) {
            format.format(cal.time).also { cal.add(Calendar.DAY_OF_MONTH, 1) }
        }
        layoutManager = GridLayoutManager(context, 7)
        adapter = DayAdapter()
    }

    fun setSelectDate(startDate: String, endDate: String) {
        start = startDate
        end = endDate
        adapter?.notifyDataSetChanged()
    }

    fun setOnDateSelected(listener: (String, String) -> Unit) {
        onDateSelected = listener
    }

    private fun onDayClick(day: String) {
        val s = start
        // yyyy-MM-dd strings sort in date order, so day <= s means "not after check-in". A new
        // range starts when nothing is picked, when a range is already complete, or when the tap
        // is on or before check-in. For example, with check-in on the 5th, tapping the 3rd
        // restarts at the 3rd, and tapping the 8th closes 5th–8th.
        if (s == null || end != null || day <= s) {
            start = day
            end = null
        } else {
            end = day
            onDateSelected?.invoke(s, day)
        }
        adapter?.notifyDataSetChanged()
    }

    private inner class DayAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = days.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val tv = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
            }
            return object : ViewHolder(tv) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val tv = holder.itemView as TextView
            val day = days[position]
            // substring(5) drops the year and shows MM-dd; blank cells show empty text.
            tv.text = day?.substring(5) ?: ""
            val s = start
            val e = end
            // Check-in and check-out are highlighted, and the days strictly between them are
            // highlighted once both are set.
            val selected = day != null && (day == s || day == e || (s != null && e != null && day > s && day < e))
            tv.setBackgroundColor(if (selected) Color.rgb(0x26, 0x81, 0xFF) else Color.TRANSPARENT)
            tv.setTextColor(if (selected) Color.WHITE else Color.BLACK)
            tv.setOnClickListener { if (day != null) onDayClick(day) }
        }
    }
}
