/*
 * Classifies a Stock as sector, index or individual and creates the matching bottom pager adapter,
 * exposing tab title lists for callers. Index and individual types come from
 * QuotationUtils.getTypeByCode on the lowercased market code, with a null code treated as empty.
 */
package app.quote2

import androidx.fragment.app.FragmentManager
import com.nortevio.stock.chartmeta.model.QuotationType
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.adapter.BaseStockViewPagerAdapter
import com.soltetec.newstar.module.quote.detail.adapter.IndexBottomPagerAdapter
import com.soltetec.newstar.module.quote.detail.adapter.PlateBottomPagerAdapter
import com.soltetec.newstar.module.quote.detail.adapter.QuoteDetailAnalysisAdapter
import quotation.util.QuotationUtils

/**
 * 行情页面：按标的类型决定 TabLayout 显示的标题列表，以及对应 BottomPagerAdapter 的选择。
 */
object QuoteTabConfig {

    val moveTabs = listOf("看点", "资金", "异动")
    val basicTabs = listOf("看点", "资金")
    val stockTabs = listOf("看点", "板块", "资金", "研报", "简况", "财务")
    val garroNo = listOf("资金", "成分股")

    /**
     * 根据标的性质返回底部TabLayout元素
     */
    @JvmStatic
    fun createBottomAdapter(fragmentManager: FragmentManager, stock: Stock?):
            BaseStockViewPagerAdapter? {
        // The sector check runs first, so a sector stock never reaches the code-based checks; a
        // stock matching none gets a null adapter.
        return when {
            AlarmStockHelper.isSectorStock(stock) ->
                PlateBottomPagerAdapter(fragmentManager, stock)
            isIndexStock(stock) ->
                IndexBottomPagerAdapter(fragmentManager, stock)
            isIndividualStock(stock) ->
                QuoteDetailAnalysisAdapter(fragmentManager, stock)
            else -> null
        }
    }

    /**
     * A null stock returns false without consulting QuotationUtils.
     */
    @JvmStatic
    fun isIndexStock(stock: Stock?): Boolean =
        stock != null && QuotationUtils.getTypeByCode((stock.marketCode ?: "").lowercase()) == QuotationType.INDEX

    @JvmStatic
    fun isIndividualStock(stock: Stock?): Boolean =
        stock != null && QuotationUtils.getTypeByCode((stock.marketCode ?: "").lowercase()) == QuotationType.INDIVIDUAL
}
