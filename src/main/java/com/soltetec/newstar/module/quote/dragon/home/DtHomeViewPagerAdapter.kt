/*
 * Feeds a state-saving pager two pages, counted from tabTitles, with only the current page
 * resumed.
 */
package com.soltetec.newstar.module.quote.dragon.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.dragon.home.dish.DtDishFragment

class DtHomeViewPagerAdapter(fm: FragmentManager, private val rankType: Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        val tabTitles = arrayOf("龙虎看盘", "龙虎榜单")
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(index: Int): Fragment {
        return when (index) {
            0 -> DtDishFragment.newInstance()
            // rankType becomes the rank fragment's starting inner page; index 0 and any other
            // index give a new dish fragment.
            1 -> DtRankFragment.create(rankType)
            else -> DtDishFragment.newInstance()
        }
    }
}
