/*
 * View contract for a paged TalsaNorWarningStock list: a presenter replaces or appends stocks and
 * switches the loading, empty, error and end-of-data states.
 */
package app.ambition

import mvp.BaseView
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStock

interface AmbitionWarningView: BaseView {
    fun appendStocks(stocks: MutableList<TalsaNorWarningStock>)

    fun showStocks(stocks: MutableList<TalsaNorWarningStock>)

    fun stopLoading()

    fun showError()

    fun showEmpty()

    fun showLoading()

    fun showFirstPageEmpty()

    fun showNoMoreData()

    fun hideLoadingView()

    fun hideRefreshing()

    fun showLoadingView(show: Boolean)
}
