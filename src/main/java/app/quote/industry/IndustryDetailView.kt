/*
 * View contract that the industry presenter drives. It covers the loading, empty, error and list
 * states, the sort indicator, the batched quote redraw and refresh completion.
 */
package app.quote.industry

import mvp.BaseView
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.QuoteSortOrder

interface IndustryDetailView: BaseView {
    fun refreshQuotes()
    fun showRefreshDone()
    fun showSortType(quoteSortType: QuoteSortOrder)
    fun showLoadError()
    fun showEmptyView()
    fun showLoading()
    fun showStockList(stockList: List<Stock?>?)
    fun releaseView()
}
