/*
 * Callbacks the presenter calls on the main thread: a show method and an error method for each of
 * the three lists, loading and network states, and per-row quote refreshes. updateStockItem
 * indexes the history list, which holds at most six items. The positions in refreshPatternItems
 * count only patterns with a non-empty selectStack.
 */
package pattern

import mvp.BaseView
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.patternselect.ClassicalPatternItem
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import com.sina.ggt.httpprovider.data.patternselect.PatternIntroduceItem

interface PatternView : BaseView {

    /**
     * 显示加载中数据
     */
    fun showLoadingState()

    /**
     * 形态介绍请求数据错误或者列表数据为空
     */
    fun showIntroduceError()

    /**
     * 显示形态介绍的列表数据
     */
    fun showIntroduceList(list: List<PatternIntroduceItem>)

    /**
     * 经典形态数据错误
     */
    fun showClassicalError()

    /**
     * 显示经典形态的列表数据
     */
    fun showClassicalPatterns(list: List<ClassicalPatternItem>)

    /**
     * 历史浏览请求数据错误或者列表数据为空
     */
    fun showHistoryError()

    /**
     * 显示历史浏览的列表数据
     */
    fun showHistoryStocks(list: List<HistoryStockItem>)

    /**
     * 网络连接失败的错误提示
     */
    fun showNetworkError()

    /**
     * 刷新列表中对应下标的item行情
     */
    fun updateStockItem(index: Int, stock: Stock)

    /**
     * 刷新经典形态中对应item的行情
     */
    fun refreshPatternItems(positions: MutableList<Int>, stock: Stock)

}
