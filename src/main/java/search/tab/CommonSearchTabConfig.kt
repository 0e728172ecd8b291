/*
 * Default search setup with three tabs, 综合, 股票 and 板块, each built by createTabFragment at the
 * matching index. The standalone result fragment is a stock list, and the hot list uses a plain
 * HotStockAdapter. The class is open, and MetaAssistant, NordeBex, Overlaying and StockOnly extend
 * it, overriding only the pieces they change.
 */
package search.tab

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultBKFragment
import com.soltetec.newstar.module.search.result.list.SearchResultStockFragment
import com.soltetec.newstar.module.search.result.list.SearchResultSummaryFragment
import stocklist.StockListView

/**
 * 默认常用的搜索
 */
open class CommonSearchTabConfig : SearchTabConfig {


    /**
     * stockListView is ignored here; StockOnlySearchTabConfig overrides this method to pass it on.
     */
    override fun createHotStockAdapter(stockListView: StockListView?): HotStockAdapter {
        return HotStockAdapter()
    }

    override fun createResultFragment(): BaseSearchResultListFragment<*> {
        return SearchResultStockFragment()
    }

    /**
     * Indexes 0, 1 and 2 match getTabNames; any other value, including a negative one, falls
     * through to a new SearchResultBKFragment.
     */
    override fun createTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SearchResultSummaryFragment()
            }
            1 -> {
                SearchResultStockFragment()
            }
            2 -> {
                SearchResultBKFragment()
            }
            else -> {
                SearchResultBKFragment()
            }
        }
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("综合", "股票", "板块")
    }

    override fun getSearchType(): SearchUsage {
        return SearchUsage.COMMON
    }
}
