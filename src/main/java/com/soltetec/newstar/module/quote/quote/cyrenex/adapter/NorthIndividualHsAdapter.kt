/*
 * Three-page pager titled 全部, 沪股通 and 深股通, where each page is a NorthIndividualDayFragment given
 * its own position with the adapter's marketType and rangeType. Because it is a
 * FragmentStatePagerAdapter, pages can be destroyed and later rebuilt through getItem.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.individual.NorthIndividualDayFragment

/**
 * 个股排行--沪深股通
 */
class NorthIndividualHsAdapter(fm: FragmentManager,
                               private val marketType: Int,
                               private val rangeType: Int) : FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    companion object {
        /**
         * Order sets the page count and positions: 全部 is 0, 沪股通 is 1, and 深股通 is 2.
         */
        val marketTitles = listOf("全部", "沪股通", "深股通")
    }

    override fun getCount(): Int {
        return marketTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return marketTitles[position]
    }

    fun createFragment(position: Int): Fragment {
        // Every branch passes position as the first argument, so the page index selects the
        // market; e.g. 深股通 at index 2 gives newInstance(2, marketType, rangeType), and an
        // unmatched title gives an empty Fragment.
        return when (marketTitles[position]) {
            "全部" -> {
                NorthIndividualDayFragment.newInstance(position, marketType, rangeType)
            }
            "沪股通" -> {
                NorthIndividualDayFragment.newInstance(position, marketType, rangeType)
            }
            "深股通" -> {
                NorthIndividualDayFragment.newInstance(position, marketType, rangeType)
            }
            else -> Fragment()
        }
    }
}
