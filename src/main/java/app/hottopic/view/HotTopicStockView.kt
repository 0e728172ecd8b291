/*
 * Callbacks for a stock list: replace or append pages of HotTopicStock, mark the last page, and
 * show loading, empty or error states.
 */
package app.hottopic.view

import mvp.BaseView
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicStock

interface HotTopicStockView : BaseView {
    fun showStockList(list: List<HotTopicStock>)
    fun appendStockList(list: List<HotTopicStock>)
    fun setStockLoadMoreEnd(isEnd: Boolean)
    fun showStockLoading()
    fun hideStockLoading()
    fun showStockEmpty()
    fun showStockError()
}
