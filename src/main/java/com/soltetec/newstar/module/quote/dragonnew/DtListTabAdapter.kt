/*
 * Supplies the ranking pages for DtListFragment's pager. The page count comes from the two entries
 * in tabTitles.
 */
package com.soltetec.newstar.module.quote.dragonnew

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.dragon.StockContainerFragment
import com.soltetec.newstar.module.quote.dragon.StockRankFragment
import com.soltetec.newstar.module.quote.dragon.home.rank.IndustryConceptRankingFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
class DtListTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object DtListTabAdapterCompanion {
        val tabTitles = arrayOf("个股","板块")
    }

    override fun getCount(): Int  = tabTitles.size

    /**
     * Position 0 builds the stock ranking page and position 1 the industry and concept ranking. A
     * new fragment is created each time the adapter asks for one.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {

            1 -> {
                IndustryConceptRankingFragment.newInstance(3,"winners_list","winner_market_page")
            }
            0 -> {
                StockRankFragment.newInstance("winner_market_page", "WINNERS_LIST", true)
            }

            else -> {
                StockContainerFragment.newInstance(false)
            }
        }

    }
}
