/*
 * Builds a four-page pager, one page per label in periods, with each page a NorthDayFragment
 * created with its own label, which also serves as the tab title. FragmentStatePagerAdapter may
 * destroy off-screen pages and later call getItem again for the same position.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.NorthDayFragment

class NorthIndustryAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

    companion object {
        /**
         * The list order sets page order, page count and titles, because getCount, createFragment
         * and getPageTitle all index it.
         */
        val periods = listOf("近1日", "近5日", "近20日", "近60日")
    }

    override fun getCount(): Int {
        return periods.size
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(position)
    }

    fun createFragment(position: Int): Fragment {
        // An out-of-range position throws here, before the else branch; else only runs for a label
        // added to periods without a matching branch.
        return when (periods[position]) {
            "近1日" -> {
                NorthDayFragment.newInstance("近1日")
            }
            "近5日" -> {
                NorthDayFragment.newInstance("近5日")
            }
            "近20日" -> {
                NorthDayFragment.newInstance("近20日")
            }
            "近60日" -> {
                NorthDayFragment.newInstance("近60日")
            }
            else -> {
                NorthDayFragment.newInstance("近1日")
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return periods[position]
    }
}
