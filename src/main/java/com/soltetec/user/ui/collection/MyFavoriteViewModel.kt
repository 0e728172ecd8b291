/*
 * Loads favorites pages from MessageCenterRepository and keeps a deduplicated map of the stocks
 * those items mention. The map is used both to request full quotes and to filter incoming quote
 * events. Each non-empty page refills the map and restarts the quote subscription, and the
 * fragment gets the page through callbacks.
 */
package com.soltetec.user.ui.collection

import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.AlriVanBean
import com.soltetec.user.data.MyFavoriteRequestData
import message.MessageCenterRepository
import app.base.onCallbackV2
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import java.util.Locale

class MyFavoriteViewModel : LifecycleViewModel() {

    /**
     * Keyed by market plus symbol, trimmed and upper-cased; insertion order follows item order.
     */
    private var stocksHashMap: LinkedHashMap<String, Stock> = linkedMapOf()
    private val repository by lazy { MessageCenterRepository() }

    private var loadJob: SubscriptionRegistry? = null

    private fun collectStocks(it: List<AlriVanBean>?) {
        // An empty or null page leaves the map and the current subscription unchanged.
        if (it.isNullOrEmpty()) {
            return
        }
        // Every non-empty page replaces the map, so after a load-more it holds only that page's
        // stocks.
        stocksHashMap.clear()
        it.forEach {
            val myStockList = it.myStockList
            if (myStockList.isNullOrEmpty()) {
                return@forEach
            }
            //每条最多取前两只股票
            myStockList.take(2).forEach {
                val stockInfo = Stock().apply {
                    market = it.stockMarket
                    symbol = it.stockCode
                    name = it.stockName
                }
                // For example, market "sz" and symbol "000001" give the key "SZ000001"; trim only
                // strips whitespace around the joined string.
                val key = (stockInfo.market + stockInfo.symbol).trim().uppercase(Locale.getDefault())
                // A stock repeated across items keeps its first occurrence.
                if (!stocksHashMap.containsKey(key)) {
                    stocksHashMap[key] = stockInfo
                }
            }
        }
        subscribeStocks()
    }

    fun fetchMyFavoriteList(
        sortTimestamp: Long?,
        isHotTopic: Boolean,
        onSuccess: (List<AlriVanBean>?) -> Unit,
        onError: () -> Unit
    ) {
        this.request {
            repository.fetchMyFavoriteList(
                MyFavoriteRequestData(
                    sortTimestamp,
                    if (isHotTopic) {
                        0
                    } else {
                        3
                    }
                )
            ).onCallbackV2 {
                onValueSuccess {
                    collectStocks(it)
                    onSuccess(it)
                }
                // A message response is passed on as a null list, which the fragment treats like
                // an empty page.
                onMessage {
                    onSuccess(null)
                }
                onError {
                    onError()
                }
            }
        }
    }

    fun onStockChanged(event: StockEvent, onStockChange: (Stock) -> Unit) {
        val stock = event.stock
        // Incoming quotes are matched by their upper-cased marketCode against the map's keys;
        // unmatched stocks are ignored.
        val key = stock.marketCode.uppercase(Locale.getDefault())
        if (stocksHashMap[key] != null) {
            onStockChange(stock)
        }
    }

    /**
     * 订阅所有股票的实时行情
     */
    fun subscribeStocks() {
        if (stocksHashMap.isNotEmpty() && stocksHashMap.values.isNotEmpty()) {
            // The previous registry is finished before it is replaced by a new request for every
            // stock in the map.
            cancelSubscription()
            loadJob = QuoteRequests.requestFullQuotes(stocksHashMap.values.toList())
        }
    }

    fun cancelSubscription() {
        loadJob?.finishAll()
    }

}
