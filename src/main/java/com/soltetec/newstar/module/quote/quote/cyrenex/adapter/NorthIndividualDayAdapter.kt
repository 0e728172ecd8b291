/*
 * Four-page pager with one NorthIndividualInstanceFragment per period, passing day counts of 1, 5,
 * 20 or 60 with the adapter's marketType. FragmentPagerAdapter keeps created fragments in the
 * FragmentManager, so getItem builds a page only when its fragment does not exist yet.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.individual.NorthIndividualInstanceFragment

/**
 * 北向资金-个股排行
 * 近1日、近5日、近20日、近60日榜单
 */
class NorthIndividualDayAdapter(fm: FragmentManager, val marketType: Int)
    : FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    companion object {
        /**
         * Sets the page count and the titles; each title needs a matching branch in
         * createFragment.
         */
        private val periodTitles = listOf("近1日", "近5日", "近20日", "近60日")
    }

    override fun getCount(): Int {
        return periodTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return periodTitles[position]
    }

    fun createFragment(position: Int): Fragment {
        // For example, position 2 resolves to "近20日" and gives newInstance(20, marketType); any
        // unmatched title falls back to an empty Fragment.
        return when (periodTitles[position]) {
            "近1日" -> {
                NorthIndividualInstanceFragment.newInstance(1, marketType)
            }
            "近5日" -> {
                NorthIndividualInstanceFragment.newInstance(5, marketType)
            }
            "近20日" -> {
                NorthIndividualInstanceFragment.newInstance(20, marketType)
            }
            "近60日" -> {
                NorthIndividualInstanceFragment.newInstance(60, marketType)
            }
            else -> Fragment()
        }
    }
}
