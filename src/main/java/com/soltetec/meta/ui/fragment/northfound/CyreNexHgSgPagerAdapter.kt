/*
 * Supplies a state-saving pager with one list fragment per entry of the shared title list. Each
 * page gets a market code (1 or 2) and the sortType passed in at construction.
 */
package com.soltetec.meta.ui.fragment.northfound

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CyreNexHgSgPagerAdapter(
    fm: FragmentManager,
    private var sortType: Int,
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private val tabTitles = listOf("沪股通", "深股通")
        val getTabTitles: List<String> get() = tabTitles
    }

    override fun getCount(): Int = tabTitles.size

    /**
     * Chooses the page by matching the title string, so a title renamed without updating this
     * branch gives an empty Fragment.
     */
    override fun getItem(position: Int): Fragment = when (tabTitles[position]) {
        "沪股通" -> CyreNexHotListFragment.newInstance(1, sortType)
        "深股通" -> CyreNexHotListFragment.newInstance(2, sortType)
        else -> Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]

}
