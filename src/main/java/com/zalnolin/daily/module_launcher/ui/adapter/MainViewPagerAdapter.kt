/*
 * Supplies ViewPager2 pages from a map of position-to-factory lambdas: the page count is the map
 * size, and each page is built on demand by calling the lambda stored at that position. Two preset
 * maps hold home-screen factories, one with three pages and one with two.
 */
package com.zalnolin.daily.module_launcher.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnolin.daily.module_launcher.ui.fragment.HomeFragment
import com.zalnolin.daily.module_launcher.ui.fragment.MeFragment
import com.zalnolin.daily.module_launcher.ui.fragment.UpgradeFragment

/**
 * 主界面ViewPager适配器
 *
 */
open class MainViewPagerAdapter(
    host: FragmentActivity,
    var data: Map<Int, () -> Fragment>
) : FragmentStateAdapter(host) {

    open lateinit var fragmentList: MutableList<Fragment>

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        // Keys must run from 0 to size-1 with no gaps. For example, keys {0, 2} give a count of 2,
        // but position 1 then throws.
        return data[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    //首页的fragment创建器(用户)
    open val bottomNavigationViewFragmentCreators: Map<Int, () -> Fragment> = mapOf(
        Pair(0) { HomeFragment() },
        Pair(1) { UpgradeFragment() },
        Pair(2) { MeFragment() }
    )

    // 首页的fragment创建器(游客)
    open val bottomNavigationViewFragmentCreators2: Map<Int, () -> Fragment> = mapOf(
        Pair(0) { HomeFragment() },
        Pair(1) { MeFragment() }
    )

}
