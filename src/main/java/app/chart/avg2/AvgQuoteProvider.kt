/*
 * Subscribes to a StockChart for one stock's average line and, when matching quote data arrives,
 * rebuilds the cached chart entity and posts a SimpleAvgEvent. start must run before data flows:
 * it registers the listener only once but asks for a load on every call. stop unregisters the
 * listener, resets the loader and lets a later start register it again. The cache is written
 * before the event is posted, so a subscriber that reads AvgDataCache by market code sees the new
 * data.
 */
package app.chart.avg2

import chart3.ChartDataCallback
import chart3.StockChart
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.soltetec.meta.data.event.SimpleAvgEvent
import org.greenrobot.eventbus.EventBus

class AvgQuoteProvider(val stockInfo: Stock) {
    private val lineType = LineType.avg
    private val fqType = FQType.QFQ
    private val dataProvider: StockChart = StockChart.getInstance(AvgDataConverter.toCategoryInfo(stockInfo))

    private var subscribed = false

    private val quoteListener = object: ChartDataCallback {
        override fun onQuoteData(response: List<QuoteData>?, id: String?, type: LineType?, queryType: QueryType?,
                                 fqaType: FQType?) {
            // Responses for other stocks, line types or adjustment types are ignored. Empty FUTURE
            // or HISTORY pages are dropped, but an empty NORMAL response still republishes.
            if (response != null && AvgDataConverter.toCategoryInfo(stockInfo).id == id) {
                if (fqType == fqaType && lineType == type) {
                    if (queryType == QueryType.FUTURE && response.isEmpty()) {
                        return
                    }
                    if (queryType == QueryType.HISTORY && response.isEmpty()) {
                        return
                    }
                    publishAvg()
                }
            }
        }

        override fun onLineChanged(type: LineType?, fqaType: FQType?) {
            if (type == lineType && fqaType == fqType) {
                // Reloads only when this provider's own avg and QFQ combination is selected.
                dataProvider.loadData(lineType, QueryType.NORMAL, fqaType)
            }
        }

        override fun onQueryChanged(id: String?, type: LineType?, queryType: QueryType?, fqType: FQType?) {

        }

        override fun isLoading(): Boolean {
            return false
        }
    }

    init {
        dataProvider.setLineType(lineType)
    }

    fun stop() {
        dataProvider.removeDataListener(quoteListener)
        dataProvider.resetLoader()
        subscribed = false
    }

    fun start() {
        if (!subscribed) {
            dataProvider.addDataListener(quoteListener)
            dataProvider.setLoaderFlag(false)
            subscribed = true
        }
        dataProvider.loadData(lineType, QueryType.NORMAL, fqType)
    }

    private fun publishAvg() {
        // Converts the provider's full loaded list, not just the rows in the callback's response.
        cacheAvgData(dataProvider.getLoadedData(lineType, fqType))
        EventBus.getDefault().post(SimpleAvgEvent(stockInfo))
    }

    private fun cacheAvgData(avgList: List<QuoteData>?) {
        val stockCode = stockInfo.marketCode
        AvgDataCache.putAvgEntity(stockCode, AvgDataConverter.toAvgEntity(avgList))
    }
}
