/*
 * Sets up the chip-distribution search as a single 股票 tab. The result fragment and the tab
 * fragment are both new SearchResultStockFragment instances, and the hot list uses a plain
 * HotStockAdapter. The class is open, so subclasses can change these choices, but the tab factory
 * accepts only position 0.
 */
package search.tab

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultStockFragment
import stocklist.StockListView

/**
 * 个股筹码（搜索只搜股票）
 */
open class StockSearchTabConfig : SearchTabConfig {

    /**
     * stockListView is ignored, and each call builds a fresh adapter.
     */
    override fun createHotStockAdapter(stockListView: StockListView?): HotStockAdapter {
        return HotStockAdapter()
    }

    override fun createResultFragment(): BaseSearchResultListFragment<*> {
        return SearchResultStockFragment()
    }

    /**
     * Callers must pass only 0. For any other position fragment stays null, and the non-null
     * assertion on return throws a NullPointerException.
     */
    override fun createTabFragment(position: Int): Fragment {
        var fragment: SearchResultStockFragment? = null
        when (position) {
            0 -> {
                fragment = SearchResultStockFragment()
            }
            else -> {
                SearchResultStockFragment()
            }
        }
        // Only the first tab is backed by a fragment
        return fragment!!
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("股票")
    }

    override fun getSearchType(): SearchUsage {
        return SearchUsage.CHIP_DISTRIBUTE
    }
}
