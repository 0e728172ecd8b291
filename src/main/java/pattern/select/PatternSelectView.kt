/*
 * Declares the callbacks that the pattern stock-selection screen implements. They cover load
 * success or failure, empty and error states, showing pattern details and one-year performance,
 * and updating list items either by replacing the list on refresh or appending when loading more.
 * A progress mask can cover the whole page, and single rows can be updated for a stock quote at an
 * index or for a symbol's watchlist state.
 */
package pattern.select

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.patternselect.NewSelectInfoItem
import com.sina.ggt.httpprovider.data.patternselect.OneYearExpression
import mvp.BaseView

interface PatternSelectView : BaseView {

    fun onLoadComplete()

    fun onLoadFailed()

    fun showEmptyState()

    fun showDetail(item: NewSelectInfoItem)

    /**
     * 更新列表项状态
     * @param item 指定ListItem
     * @param isRefresh true 刷新（替换列表）；false 加载更多（追加）
     */
    fun updateItemState(item: NewSelectInfoItem, isRefresh: Boolean)

    fun onSelectItemClicked(item: NewSelectInfoItem)

    fun showContent()

    fun showOneYearExpression(item: OneYearExpression)

    /**
     * 遮罩整个页面
     */
    fun showProgress()
    fun dismissProgress()

    fun showLoadError()

    /**
     * 更新股票行情
     */
    fun updateStockQuote(index: Int, stock: Stock)

    /**
     * 更新自选状态
     * @param symbol 股票symbol
     */
    fun updateOptional(symbol: String)
}
