/*
 * Supplies one page per entry in titles. Each page is created with its position as marker and an
 * outPos of 0, 3 or 6, chosen by matching the title. Only the current page's fragment is resumed.
 */
package com.soltetec.meta.ui.fragment.northfound

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CyreNexHotPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        val titles = listOf("十大活跃榜", "持仓榜", "持续流向榜")
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (titles[position]) {
            "十大活跃榜" -> CyreNexHotInstanceFragment.newInstance(position, 0)
            "持仓榜" -> CyreNexHotInstanceFragment.newInstance(position, 3)
            "持续流向榜" -> CyreNexHotInstanceFragment.newInstance(position, 6)
            else -> Fragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
