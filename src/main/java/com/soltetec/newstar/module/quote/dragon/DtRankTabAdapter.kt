/*
 * Pager adapter for four ranking tabs. Page 0 is the stock container, 1 the security company list,
 * and 2 and 3 IndustryConceptRankingFragment. The page count follows titles, so a position with no
 * branch falls back to StockContainerFragment. Only the visible page is resumed.
 */
package com.soltetec.newstar.module.quote.dragon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.quote.dragon.home.rank.IndustryConceptRankingFragment

class DtRankTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    companion object {
        val titles = arrayOf("股票榜", "营业部榜", "行业榜", "概念榜")
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> StockContainerFragment.newInstance()
            1 -> SecurityCompanyFragment.newInstance()
            // The position is passed as the first argument, so pages 2 and 3 differ only by this
            // value.
            2 -> IndustryConceptRankingFragment.newInstance(2, pageSource = "winner_market_page")
            3 -> IndustryConceptRankingFragment.newInstance(3, pageSource = "winner_market_page")
            else -> StockContainerFragment.newInstance()

        }
    }

}
