/*
 * The screen contract the presenter drives: a stock list, or error, empty and loading states.
 */
package app.stock2

import mvp.BaseView
import com.lorneza.data.Stock

interface StockListView : BaseView {
    fun showStocks(stocks: List<Stock>)
    fun showError()
    fun showEmpty()
    fun showLoading()
}
