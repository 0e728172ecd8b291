package search.tab

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import stocklist.StockListView

/**
 * 搜索tab的配置
 */
interface SearchTabConfig {

    /**
     * 创建热门adapter
     */
    fun createHotStockAdapter(stockListView: StockListView? = null): HotStockAdapter

    /**
     * 创建搜索结果页面fragment
     */
    fun createResultFragment(): BaseSearchResultListFragment<*>

    /**
     * 创建对应位置的Tab Fragment
     */
    fun createTabFragment(position: Int): Fragment

    /**
     * 支持的tab列表
     */
    fun getTabNames(): Array<String>

    /**
     * 搜索使用类型
     */
    fun getSearchType(): SearchUsage
}
