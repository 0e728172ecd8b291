/*
 * Supplies a ViewPager with four fragment pages, one for each entry in tabTitles. The page count
 * and page titles are read straight from that list. Each page's fragment is chosen by matching its
 * title string.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.HotFundInstanceFragment

class CyreNexHotAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {
    companion object {
        val tabTitles = listOf("十大活跃榜", "持仓榜", "持续流向榜", "净流向榜")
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
        // The fragment is chosen by title text, not by index, so each title here must match
        // tabTitles exactly. A title with no matching branch falls to the else branch and shows an
        // empty Fragment; the position passed along is still the list index.
        return when (tabTitles[position]) {
            "持仓榜" -> {
                HotFundInstanceFragment.newInstance(position, 3)
            }
            "持续流向榜" -> {
                HotFundInstanceFragment.newInstance(position, 6)
            }
            "十大活跃榜" -> {
                HotFundInstanceFragment.newInstance(position, 0)
            }
            "净流向榜" -> {
                HotFundInstanceFragment.newInstance(position, 5)
            }

            else -> {
                Fragment()
            }
        }
    }
}
