/*
 * Pager adapter with one page per entry in tabTitles. getItem maps position 0 to DtListFragment
 * with pageType, position 1 to TorteTiaTrendFragment, and any other position to
 * TorteTiaIntroduceFragment.
 */
package com.soltetec.newstar.module.quote.dragonnew

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend.TorteTiaTrendFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
class DtHomeViewPagerAdapterNew(fm: FragmentManager, private val pageType: Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private val tabTitles: Array<String> = arrayOf("龙虎榜单", "游资动向", "游资介绍")

        fun getTitles(): Array<String> = tabTitles
    }

    override fun getCount() = tabTitles.size

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DtListFragment.newInstance(pageType)
            1 -> TorteTiaTrendFragment.newInstance()
            else -> TorteTiaIntroduceFragment.create()
        }
    }
}
