/*
 * Receives each result StockDataPresenter fetches; any argument may be null, and failed requests
 * never reach these callbacks.
 */
package app.chart.data

import com.lorneza.data.StockFundamental
import com.lorneza.data.fq.BfqInfo
import com.lorneza.data.fq.FqInfo
import com.lorneza.data.result.BfqResult
import com.lorneza.data.result.FdResult
import com.lorneza.data.result.FqResult

interface StockDataView {
    fun onBfqLoaded(result: BfqResult<List<BfqInfo>>?)
    fun onFqLoaded(result: FqResult<List<FqInfo>>?)
    fun onOverlayFqLoaded(result: FqResult<List<FqInfo>>?)
    fun onFundamentalLoaded(result: FdResult<StockFundamental>?)
}
