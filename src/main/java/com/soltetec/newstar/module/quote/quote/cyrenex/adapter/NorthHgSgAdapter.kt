/*
 * Pager adapter with two tabs, 沪股通 and 深股通, each a CyreNexHotListFragment built with the same
 * hotListType. createFragment maps the tab title to a first argument of 1 or 2.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.CyreNexHotListFragment

/**
 * 北向的滑动fragment
 * 沪股通 or 深股通
 */
class NorthHgSgAdapter(fm: FragmentManager,
                       private val hotListType: Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    companion object {
        /**
         * List order sets the page count and the titles: 沪股通 at position 0 and 深股通 at position 1.
         */
        val tabTitles = listOf("沪股通", "深股通")
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    fun createFragment(position: Int): Fragment {
        // Dispatch is on the title, so reordering tabTitles keeps each title's type; an unmatched
        // title gives an empty Fragment.
        return when (tabTitles[position]) {
            "沪股通" -> {
                CyreNexHotListFragment.newInstance(1, hotListType)
            }
            "深股通" -> {
                CyreNexHotListFragment.newInstance(2, hotListType)
            }
            else -> Fragment()
        }
    }
}
