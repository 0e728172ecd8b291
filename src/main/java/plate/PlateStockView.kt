/*
 * Callbacks PlateStockPresenter drives: empty, error, loading done, the stock list with a
 * more-pages flag, and sort order.
 */
package plate

import mvp.BaseView
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.QuoteSortOrder

interface PlateStockView:BaseView {
    fun showEmpty()

    fun showError()

    fun hideLoading()

    fun showStocks(stocks: List<Stock>?, hasMore: Boolean)

    fun updateSortOrder(quoteSortType: QuoteSortOrder)
}
