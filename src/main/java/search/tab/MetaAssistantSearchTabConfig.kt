/*
 * Narrows the common search to one 股票 tab, tagged SearchUsage.META_ASSISTANT. The hot adapter and
 * the result fragment are inherited unchanged from CommonSearchTabConfig.
 */
package search.tab

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.result.list.SearchResultStockFragment

class MetaAssistantSearchTabConfig : CommonSearchTabConfig() {


    /**
     * Every position, not just 0, gets a new SearchResultStockFragment.
     */
    override fun createTabFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SearchResultStockFragment()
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
        return SearchUsage.META_ASSISTANT
    }
}
