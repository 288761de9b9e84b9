package com.zalnolin.daily.module_launcher.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The main screen's pages, one fragment each; setPageDatas swaps the whole set.
 */
class NewMainViewPagerAdapter(
    host: FragmentActivity,
    private var fragments: ArrayList<Fragment>
) : FragmentStateAdapter(host) {

    fun setPageDatas(list: ArrayList<Fragment>) {
        fragments = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    // Ids follow the fragment objects, so a swapped set replaces the old pages.
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { System.identityHashCode(it).toLong() == itemId }
}
