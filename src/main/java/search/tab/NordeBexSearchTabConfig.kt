/*
 * Sets up the GOD_EYE search as a one-tab 股票 variant of CommonSearchTabConfig. It replaces the hot
 * adapter with NORDEBEXHotStockAdapter, and both the result fragment and the tab fragment with
 * SearchResultNORDEBEXFragment. Nothing from the parent's three-tab layout remains in use.
 */
package search.tab

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.home.NORDEBEXHotStockAdapter
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultNORDEBEXFragment
import stocklist.StockListView

/**
 * 上帝之眼
 */
class NordeBexSearchTabConfig : CommonSearchTabConfig() {

    /**
     * stockListView is ignored, and each call builds a fresh adapter.
     */
    override fun createHotStockAdapter(stockListView: StockListView?): HotStockAdapter {
        return NORDEBEXHotStockAdapter()
    }

    /**
     * A new fragment is returned on every call; the caller owns it.
     */
    override fun createResultFragment(): BaseSearchResultListFragment<*> {
        return SearchResultNORDEBEXFragment()
    }

    /**
     * Position is ignored; every tab gets a new SearchResultNORDEBEXFragment.
     */
    override fun createTabFragment(position: Int): Fragment {
        return SearchResultNORDEBEXFragment()
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("股票")
    }

    override fun getSearchType(): SearchUsage {
        return SearchUsage.GOD_EYE
    }
}
