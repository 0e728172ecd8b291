/*
 * Sets up the industry-chain search with two tabs, 股票 and 产业链. The first tab is
 * SearchResultIndustryChainFragment, which is also the standalone result fragment, and the second
 * is IndustryChainListFragment. The hot list uses a plain HotStockAdapter, and the search is
 * reported as SearchUsage.INDUSTRY_CHAIN.
 */
package search.tab

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.IndustryChainListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultIndustryChainFragment
import stocklist.StockListView

open class IndustryChainSearchTabConfig : SearchTabConfig {

    override fun createHotStockAdapter(stockListView: StockListView?): HotStockAdapter {
        return HotStockAdapter()
    }

    override fun createResultFragment(): BaseSearchResultListFragment<*> {
        return SearchResultIndustryChainFragment()
    }

    /**
     * Callers must pass only 0 or 1, the indexes of getTabNames. For any other position fragment
     * stays null, and the non-null assertion on return throws a NullPointerException.
     */
    override fun createTabFragment(position: Int): Fragment {
        // Starts as null and is assigned only in the 0 and 1 branches.
        var fragment: BaseSearchResultListFragment<*>? = null
        when (position) {
            0 -> {
                fragment = SearchResultIndustryChainFragment()
            }
            1 -> {
                fragment = IndustryChainListFragment()
            }
            else -> {
                SearchResultIndustryChainFragment()
            }
        }
        // Only the two declared tabs are backed by fragments
        return fragment!!
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("股票", "产业链")
    }

    override fun getSearchType(): SearchUsage {
        return SearchUsage.INDUSTRY_CHAIN
    }
}
