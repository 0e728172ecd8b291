/*
 * Narrows the common search to one 股票 tab, tagged SearchUsage.OVERLAYING, whose stock fragment
 * records where the search came from.
 */
package search.tab

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.result.list.SearchResultStockFragment

/**
 * 叠加 仅搜股票
 */
class OverlayingSearchTabConfig : CommonSearchTabConfig() {


    override fun createTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // Only position 0 gets mSource set to the fixed source string; any other index
                // gets a fragment without it.
                SearchResultStockFragment().also { it.mSource = "输入文字" }
            }
            else -> {
                SearchResultStockFragment()
            }
        }
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("股票")
    }

    override fun getSearchType(): SearchUsage {
        return SearchUsage.OVERLAYING
    }
}
