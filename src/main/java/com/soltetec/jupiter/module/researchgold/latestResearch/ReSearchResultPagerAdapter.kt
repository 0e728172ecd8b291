/*
 * Feeds the four search-result tabs to a ViewPager, from position 0 to 3: ReSearchResultAll,
 * Stock, Bk and Analyst fragments. Each position's fragment is created once and kept in
 * fragmentCache, so getFragment returns the instance the pager uses.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ReSearchResultPagerAdapter(fm: FragmentManager, keyword: String) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragmentCache = HashMap<Int, Fragment>()

    /**
     * Lets a caller reach a tab's fragment, creating and caching it if the pager has not asked for
     * that position yet.
     */
    fun getFragment(position: Int) = fragmentCache[position] ?: getItem(position)

    override fun getItem(position: Int): Fragment {
        if (fragmentCache.containsKey(position)) {
            return fragmentCache[position]!!
        } else {
            val fragment = when (position) {
                0 -> ReSearchResultAllFragment.createFragment()
                1 -> ReSearchResultStockFragment.create()
                2 -> ReSearchResultBkFragment.createInstance()
                3 -> ReSearchResultAnalystFragment.createInstance()
                else -> ReSearchResultStockFragment.create()
            }
            fragmentCache[position] = fragment
            return fragment
        }
    }

    override fun getCount(): Int {
        return 4
    }
}
