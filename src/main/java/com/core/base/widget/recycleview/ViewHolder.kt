/*
 * Wraps a RecyclerView item view with an attached item and cached child lookups.
 */
package com.core.base.widget.recycleview

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open var item: T? = null

    open val context: Context get() = itemView.context

    private val cachedViews by lazy { SparseArray<View>() }

    fun <T : View> getOptional(id: Int): T? {
        // The cache is checked first, and only found views are stored, so a missing id is searched
        // again on each call.
        return (cachedViews.get(id) as T?) ?: (itemView.findViewById<T>(id))?.also { cachedViews.put(id, it) }
    }

    /**
     * Throws NullPointerException when the id is not found in the item view.
     */
    operator fun <T : View> get(id: Int): T = getOptional<T>(id)!!

    fun <T : View> findViewById(id: Int): T = get(id)

    fun getString(id:Int, vararg objects:Any): String {
        return context.getString(id,*objects)
    }
}
