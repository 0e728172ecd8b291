/*
 * Keeps CommonSearchTabConfig's type and fragments but shows one 股票 tab. Tab 0 is therefore the
 * inherited SearchResultSummaryFragment.
 */
package search.tab

import com.soltetec.newstar.module.search.home.HotStockAdapter
import stocklist.StockListView

/**
 * 搜索时只搜股票
 */
class StockOnlySearchTabConfig : CommonSearchTabConfig() {

    override fun createHotStockAdapter(stockListView: StockListView?): HotStockAdapter {
        // Unlike the parent, this passes the given stockListView, which may be null, to the
        // adapter.
        return HotStockAdapter(stockListView)
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("股票")
    }
}
