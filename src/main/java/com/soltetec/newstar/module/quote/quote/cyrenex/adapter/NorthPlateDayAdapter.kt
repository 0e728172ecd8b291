/*
 * Builds a four-page pager of NorthPlateDayFragment pages, turning each period label into its day
 * count. For example, position 2 is "近20日", which gives newInstance(20).
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.plate.NorthPlateDayFragment

class NorthPlateDayAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

    companion object {
        /**
         * This list is separate from NorthIndustryAdapter.periods, and each label needs a matching
         * branch in createFragment.
         */
        val periods = listOf("近1日", "近5日", "近20日", "近60日")
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    fun createFragment(position: Int): Fragment {
        // A label with no branch gets a blank Fragment, and a position outside 0..3 throws.
        return when (periods[position]) {
            "近1日" -> {
                NorthPlateDayFragment.newInstance(1)
            }
            "近5日" -> {
                NorthPlateDayFragment.newInstance(5)
            }
            "近20日" -> {
                NorthPlateDayFragment.newInstance(20)
            }
            "近60日" -> {
                NorthPlateDayFragment.newInstance(60)
            }
            else -> {
                Fragment()
            }
        }
    }

    override fun getCount(): Int {
        return periods.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return periods[position]
    }
}
