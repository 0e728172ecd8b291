/*
 * Supplies the search result pages for a ViewPager, taking the page count and the fragment for
 * each position from a SearchTabConfig. Each fragment is cached by position, so later lookups
 * return the same instance the pager shows. getFragmentByPos reads that cache and falls back to
 * getItem. getSearchType works out the search type of the fragment on a page.
 */
package com.soltetec.newstar.module.search.result.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.search.SearchResultType
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultSummaryFragment
import search.tab.SearchTabConfig

class SearchResultMainAdapter(fm: FragmentManager, private val searchManager: SearchTabConfig) :
        FragmentPagerAdapter(fm) {

    /**
     * Maps pager position to fragment. getItem and instantiateItem both fill it, and it is never
     * cleared.
     */
    private var fragmentCache = hashMapOf<Int, Fragment>()

    override fun getCount(): Int {
        return searchManager.getTabNames().size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may hand back a fragment the FragmentManager restored, without calling
        // getItem; caching that result keeps getFragmentByPos pointing at the attached instance.
        val f = super.instantiateItem(container, position) as Fragment
        fragmentCache[position] = f
        return f
    }

    override fun getItem(position: Int): Fragment {
        return if (fragmentCache.containsKey(position)) {
            fragmentCache[position]!!
        } else {
            val f = searchManager.createTabFragment(position)
            fragmentCache[position] = f
            f
        }
    }

    /**
     * Summary pages and unrecognised fragment types both give SUMMARY; list pages report their own
     * type through onSearchType.
     */
    fun getSearchType(pos: Int): SearchResultType {
        val frag = getFragmentByPos(pos)
        return when {
            frag is SearchResultSummaryFragment -> {
                SearchResultType.SUMMARY
            }
            frag is BaseSearchResultListFragment<*> -> {
                (getFragmentByPos(pos) as BaseSearchResultListFragment<*>).onSearchType()
            }
            else -> {
                SearchResultType.SUMMARY
            }
        }
    }

    fun getFragmentByPos(position: Int): Fragment {
        return if (fragmentCache.containsKey(position)) fragmentCache[position]!! else getItem(position)
    }
}
