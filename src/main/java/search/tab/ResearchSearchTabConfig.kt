/*
 * Sets up the research search as a single 股票 tab. Both the result fragment and the tab fragment
 * are new SearchResultResearchFragment instances, the hot list uses AIHotStockAdapter, and the
 * search is reported as SearchUsage.RESEARCH_SEARCH.
 */
package search.tab

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.home.AIHotStockAdapter
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultResearchFragment
import stocklist.StockListView

class ResearchSearchTabConfig : SearchTabConfig {
    /**
     * stockListView is ignored, and each call builds a fresh adapter.
     */
    override fun createHotStockAdapter(stockListView: StockListView?): HotStockAdapter {
        return AIHotStockAdapter()
    }

    override fun createResultFragment(): BaseSearchResultListFragment<*> {
        return SearchResultResearchFragment()
    }

    /**
     * position is ignored, so any index yields a new SearchResultResearchFragment.
     */
    override fun createTabFragment(position: Int): Fragment {
        return SearchResultResearchFragment()
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("股票")
    }

    override fun getSearchType(): SearchUsage {
        return SearchUsage.RESEARCH_SEARCH
    }
}
