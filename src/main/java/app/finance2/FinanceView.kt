/*
 * Declares the view side of an MVP screen for a paged BKFinance list: loading, empty and error
 * states, refresh and load-more completion, and replacing or appending the list.
 */
package app.finance2

import mvp.BaseView

import com.sina.ggt.httpprovider.data.BKFinance

interface FinanceView : BaseView {
    fun showLoading()
    fun showEmpty()
    fun showError()
    fun showNetworkError()
    fun hideContent()
    fun setRefreshEnabled(enabled: Boolean)
    fun appendFinanceList(list: List<BKFinance>)
    fun onRefreshComplete()
    fun onLoadMoreComplete()
    fun showFinanceList(list: List<BKFinance>)
    fun stopLoading()
}
