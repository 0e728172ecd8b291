/*
 * Fetches the wind gap plate list from the repository, publishes it through windGapLiveData and
 * rebuilds two maps keyed by uppercased market plus symbol: one for the plates, one for up to two
 * leading stocks per plate. Both maps drive quote subscriptions, which are finished when the page
 * becomes invisible and requested again from the same maps when it becomes visible.
 * dispatchStockEvent routes each incoming quote event by looking up its market code in both maps.
 */
package com.soltetec.jupiter.module.home.windgap.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.repository.UnravelRepository as RecommendRepository
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.WindGapBean
import java.util.Locale

/**
 * @描述：风口板块
 */
class WindGapViewModel : LifecycleViewModel() {

    private var stockSubscription: SubscriptionRegistry? = null
    private var plateStockSubscription: SubscriptionRegistry? = null

    private var stocksMap = linkedMapOf<String, Stock>()
    private var plateStocksMap = linkedMapOf<String, Stock>()

    private val repository by lazy { RecommendRepository() }

    val windGapLiveData = MutableLiveData<Resource<List<WindGapBean>>>()

    /**
     * Null or empty data returns early, so the previous maps and subscriptions stay in place.
     */
    private fun updateStockMaps(data: List<WindGapBean>?) {
        if (data.isNullOrEmpty()) return
        stocksMap.clear()
        plateStocksMap.clear()
        data.forEach {
            // Market "sh" with symbol "600000 " gives the key "SH600000". Keys from the leading
            // stocks are built the same way, so lookups in dispatchStockEvent match both maps.
            val marketCode = (it.market + it.symbol).trim().uppercase(Locale.getDefault())
            plateStocksMap[marketCode] = Stock().apply {
                market = it.market
                symbol = it.symbol
                name = it.name
            }

            val stocks = it.riseFirstGrp
            if (!stocks.isNullOrEmpty()) {
                // only the first two leading stocks of each plate are tracked
                stocks.take(2).forEach { stockItem ->
                    val stock = Stock().apply {
                        market = stockItem.market
                        symbol = stockItem.symbol
                        name = stockItem.name
                    }
                    val key = (stock.market + stock.symbol).trim().uppercase(Locale.getDefault())
                    // When one stock leads several plates, only its first occurrence is kept, so
                    // it is subscribed once.
                    if (!stocksMap.containsKey(key))
                        stocksMap[key] = stock
                }
            }
        }
        // Runs only after both maps are fully rebuilt, so each request covers the complete new
        // set.
        subscribeStocks()
    }

    fun loadWindGapList() {
        request {
            repository.getWindGapList().also {
                // The maps are rebuilt before the result is posted, so quote events arriving after
                // the list renders can already be routed.
                updateStockMaps(it.data)
                windGapLiveData.postValue(it)
            }
        }
    }

    /**
     * 分发行情event到各自view
     */
    fun dispatchStockEvent(
        event: StockEvent,
        onPlateStockChange: (Stock) -> Unit,
        onStockChange: (Stock) -> Unit,
    ) {
        event.stock.apply {
            // The two checks are independent, so a code present in both maps fires both callbacks.
            if (plateStocksMap[marketCode.uppercase(Locale.getDefault())] != null)
                onPlateStockChange(this)
            if (stocksMap[marketCode.uppercase(Locale.getDefault())] != null)
                onStockChange(this)
        }
    }

    private fun subscribeStocks() {
        // The old registry is finished before it is replaced, so only the current set stays
        // subscribed. An empty map leaves the previous registry untouched.
        if (stocksMap.isNotEmpty() && stocksMap.values.isNotEmpty()) {
            stockSubscription?.finishAll()
            stockSubscription = QuoteRequests.requestFullQuotes(stocksMap.values.toList())
        }
        if (plateStocksMap.isNotEmpty() && plateStocksMap.values.isNotEmpty()) {
            plateStockSubscription?.finishAll()
            plateStockSubscription = QuoteRequests.requestFullQuotes(plateStocksMap.values.toList())
        }
    }

    private fun cancelSubscriptions() {
        // The registries are not cleared here, so the next subscribeStocks call finishes them
        // again before replacing them.
        stockSubscription?.finishAll()
        plateStockSubscription?.finishAll()
    }

    override fun onUserInvisible(firstInvisible: Boolean) {
        super.onUserInvisible(firstInvisible)
        cancelSubscriptions()
    }

    override fun onUserVisible(firstVisible: Boolean) {
        super.onUserVisible(firstVisible)
        // Before the first load both maps are empty, so nothing is requested.
        subscribeStocks()
    }
}
