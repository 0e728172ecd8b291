/*
 * Supplies a three-page FragmentPagerAdapter in which each page is a PreviewIndexProFragment
 * showing the first index of one market group, in the order SH, SZ, CY. Both the page count and
 * the titles come from the pageTitles array, so its length decides which positions getItem is
 * asked for.
 */
package com.soltetec.newstar.module.quote.optional.marketindexv2.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.soltetec.newstar.module.quote.optional.marketindexv2.base.preview.PreviewIndexProFragment
import com.soltetec.newstar.module.quote.optional.marketindexv2.main.MarketIndexGroup

class MarketIndexProPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    companion object {
        /**
         * There is one entry per market page. Adding or removing an entry changes getCount and
         * needs a matching branch in getItem.
         */
        private val pageTitles = arrayOf("", "", "")
    }

    override fun getCount(): Int {
        return pageTitles.size
    }

    override fun getItem(i: Int): Fragment {
        return when (i) {
            0 -> {
                // fromMarket returns a nullable group. The !! throws if no group matches the
                // market, and [0] throws if that group's index array is empty.
                val marketIndexGroup = MarketIndexGroup.fromMarket(MarketIndexGroup.SH_MARKET_TYPE.market)!!
                PreviewIndexProFragment.newInstance(marketIndexGroup.marketIndexArray[0])
            }
            1 -> {
                val marketIndexGroup = MarketIndexGroup.fromMarket(MarketIndexGroup.SZ_MARKET_TYPE.market)!!
                PreviewIndexProFragment.newInstance(marketIndexGroup.marketIndexArray[0])
            }
            2 -> {
                val marketIndexGroup = MarketIndexGroup.fromMarket(MarketIndexGroup.CY_MARKET_TYPE.market)!!
                PreviewIndexProFragment.newInstance(marketIndexGroup.marketIndexArray[0])
            }
            else -> {
                // This branch is reached only for a position outside 0..2, which getCount does not
                // produce; it falls back to the SH page.
                val marketIndexGroup = MarketIndexGroup.fromMarket(MarketIndexGroup.SH_MARKET_TYPE.market)!!
                PreviewIndexProFragment.newInstance(marketIndexGroup.marketIndexArray[0])
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Indexing by position relies on the pager asking only for positions below getCount.
        return pageTitles[position]
    }
}
