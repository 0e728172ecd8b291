/*
 * Supplies three pages to a ViewPager. Page 0 is a stock page; pages 1 and 2 are analysis and
 * event pages, both built from the same possibly null event. The first two pages are narrower than
 * the pager, so the following page shows at the edge.
 */
package com.soltetec.meta.ui.fragment.bottomvirtual

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.meta.data.MarketAnalysisAnBigEvent
import com.soltetec.meta.ui.fragment.bottomvirtual.bottom.BigBottomAnalysisFragment
import com.soltetec.meta.ui.fragment.bottomvirtual.bottom.BigBottomEventFragment
import com.soltetec.meta.ui.fragment.bottomvirtual.bottom.BigBottomStockFragment

class BigBottomAdapter(fm: FragmentManager, private var analysisEvent: MarketAnalysisAnBigEvent?) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // getCount is 3, so the fallback branch is only reached if a position outside 0..2 is
        // requested.
        return when (position) {
            0 -> BigBottomStockFragment.newInstance()
            1 -> BigBottomAnalysisFragment.newInstance(analysisEvent)
            2 -> BigBottomEventFragment.newInstance(analysisEvent)
            else -> BigBottomStockFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return 3
    }

    /**
     * The result is a fraction of the pager's width. Position 0 uses 0.6, leaving 40% for the next
     * page. Position 1 uses 0.878, and position 2 fills the whole width.
     */
    override fun getPageWidth(position: Int): Float {
        var pageWidth = 1f
        if (position == 0) {
            pageWidth = 0.6f
        } else if (position == 1) {
            pageWidth = 0.878f
        }
        return pageWidth
    }
}
