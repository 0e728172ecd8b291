/*
 * Supplies the three search-result tabs to a ViewPager: all results, stock results and hot-topic
 * results. Each fragment is created once per position and cached, so getItem and getFragment
 * return the same instance and callers can reach a tab to start its search.
 */
package com.soltetec.meta.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SearchResultPagerAdapter(fm: FragmentManager, keyword: String) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Entries are only ever added here, never removed, so a tab keeps the same fragment instance
     * even after the state adapter destroys it.
     */
    private val fragments = HashMap<Int, Fragment>()

    /**
     * Gives callers a tab's fragment, creating and caching it through getItem when it is not there
     * yet.
     */
    fun getFragment(position: Int): Fragment {
        return if (!fragments.containsKey(position)) {
            getItem(position)
        } else {
            fragments[position]!!
        }
    }

    override fun getItem(position: Int): Fragment {
        if (fragments.containsKey(position)) {
            return fragments[position]!!
        } else {
            // Positions 0 to 2 map to the three tabs; any other position falls back to the
            // all-results fragment.
            val fragment = when (position) {
                0 -> {
                    val fg = SearchResultAllFragment.newInstance()
                    fragments[position] = fg
                    fg
                }
                1 -> {
                    val fg = SearchResultStockFragment.createInstance()
                    fragments[position] = fg
                    fg
                }
                2 -> {
                    val fg = SearchResultHotTopicFragment.createInstance()
                    fragments[position] = fg
                    fg
                }
                else -> {
                    val fg = SearchResultAllFragment.newInstance()
                    fragments[position] = fg
                    fg
                }
            }
            return fragment
        }
    }

    override fun getCount(): Int = 3
}
