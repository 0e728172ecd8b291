/*
 * Supplies the two pages of the search-result pager: position 0 is the stock list and 1 is
 * DtCompanyFragment. The companion shares its titles so the host fragment shows the same count and
 * order. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
 */
package com.soltetec.newstar.module.quote.dragon.search.result.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.dragon.search.result.list.DtCompanyFragment
import com.soltetec.newstar.module.quote.dragon.search.result.list.DtSearchStockFragment

/**
 * 龙虎榜搜索结果主Adapter
 */
class DtSearchResultMainAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList: MutableMap<String, Fragment> = HashMap()

    companion object {
        // Order must match getItem positions; getCount is this size.
        private val tabTitles = arrayOf("个股", "营业部")

        fun getTabTitles(): Array<String> {
            return tabTitles
        }
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * Builds a new fragment per call; positions past 1 fall back to the stock list.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                DtSearchStockFragment()
            }
            1 -> {
                DtCompanyFragment()
            }
            else -> {
                DtSearchStockFragment()
            }
        }
    }
}
