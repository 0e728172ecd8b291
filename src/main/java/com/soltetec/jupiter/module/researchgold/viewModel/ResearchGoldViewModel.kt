/*
 * Backs a research screen: each fetch method runs a repository call inside request and posts the
 * returned Resource to its own LiveData, which the UI observes. Separately, updateStocks turns the
 * latest-research list into a keyed map of stocks and subscribes them to real-time quotes.
 * notifyStockChange then uses that map to pass on only the quote events for those stocks.
 * subscribeStocks ends any earlier subscription before opening a new one, and unsubscribeStocks
 * ends the current one.
 */
package com.soltetec.jupiter.module.researchgold.viewModel

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.researchgold.data.AnalystReportDetail
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData
import com.soltetec.jupiter.module.researchgold.data.LatestResearchInfo
import com.soltetec.jupiter.module.researchgold.data.MorningInfo
import app.socket.SubscriptionRegistry
import quote.requestFullQuotes
import app.research.analyst.ResearchGoldRepository
import java.util.Locale

/**
 * description: 研报金牌viewModel
 */

class ResearchGoldViewModel : LifecycleViewModel() {

    //实时行情订阅
    private var subscription: SubscriptionRegistry? = null

    private val service: ResearchGoldRepository by lazy { ResearchGoldRepository() }

    //行业风向标liveData
    val industryWindLiveData = MutableLiveData<Resource<List<IndustryWindData>>>()
    //个股风向标liveData
    val windIndividualLiveData = MutableLiveData<Resource<List<IndustryWindData>>>()
    //价值风向标liveData
    val windValueLiveData = MutableLiveData<Resource<List<IndustryWindData>>>()
    //研报查看详情liveData
    val analystReportLiveData = MutableLiveData<Resource<List<AnalystReportDetail>>>()
    //研报空间 研报排名
    val spaceLiveData = MutableLiveData<Resource<List<IndustryWindData>>>()
    //晨报更新
    val morningLiveData = MutableLiveData<Resource<List<MorningInfo>>>()
    //投研最新情况liveData
    val latestResearchLiveData = MutableLiveData<Resource<List<LatestResearchInfo>>>()

    //投研最新情况中的个股集合，key 为大写的市场代码
    private var stocksHashMap: LinkedHashMap<String, Stock> = linkedMapOf()

    /**
     * 投研最新情况刷新股票集合，并建立行情订阅
     */
    fun updateStocks(positionInfos: List<LatestResearchInfo>?) {
        // A null or empty list returns early, so the previous map and quote subscription stay in
        // place.
        if (positionInfos == null || positionInfos.isEmpty()) {
            return
        }
        // Clearing first means stocks from an earlier list are not kept or resubscribed.
        stocksHashMap.clear()
        positionInfos.forEach { info ->
            val stock = Stock().apply {
                this.market = info.market
                this.symbol = info.symbol
                this.name = info.stockName
            }
            val marketCode = stock.market + stock.symbol
            // The key joins market and symbol, trims the ends and uppercases it, so market "ab"
            // with symbol "123 " gives "AB123".
            val key = marketCode.trim().uppercase(Locale.getDefault())
            // If two entries share a key, the first one wins, and the linked map keeps first-seen
            // order.
            if (!stocksHashMap.containsKey(key)) {
                stocksHashMap[key] = stock
            }
        }
        subscribeStocks()
    }

    fun fetchIndustryWindData(pageNum: Int, pageSize: Int, sortKind: String, sortType: String) {
        request() {
            // postValue can be called from any thread, and the repository result is posted as it
            // is. The other fetch methods work the same way, each with its own LiveData.
            industryWindLiveData.postValue(service.fetchIndustryWindData(pageNum, pageSize, sortKind, sortType))
        }
    }

    fun fetchWindIndividualData(pageNum: Int, pageSize: Int, sortKind: String, sortType: String) {
        request() {
            windIndividualLiveData.postValue(service.fetchWindIndividualData(pageNum, pageSize, sortKind, sortType))
        }
    }

    fun fetchWindValueData(pageNum: Int, pageSize: Int, sortKind: String, sortType: String) {
        request() {
            windValueLiveData.postValue(service.fetchWindValueData(pageNum, pageSize, sortKind, sortType))
        }
    }

    fun fetchResearchDetailData(
        symbol: String,
        market: String,
        sortKind: String,
        sortType: String,
        pageNum: Int,
        pageSize: Int
    ) {
        request() {
            analystReportLiveData.postValue(service.fetchResearchDetailData(symbol, market, sortKind, sortType, pageNum, pageSize))
        }
    }

    //研报空间 热门排名
    fun fetchSpaceData(pageNum: Int, pageSize: Int) {
        request() {
            spaceLiveData.postValue(service.fetchSpaceData(pageNum, pageSize))
        }
    }

    //晨报
    fun fetchMorningData(pageNum: Int, pageSize: Int) {
        request() {
            morningLiveData.postValue(service.fetchMorningData(pageNum, pageSize))
        }
    }

    fun fetchNewestData(pageNum: Int, pageSize: Int, key: String, type: Int) {
        request {
            latestResearchLiveData.postValue(service.fetchNewestData(pageNum, pageSize, key, type))
        }
    }

    /**
     * 行情刷新回调
     */
    fun notifyStockChange(event: StockEvent, onStockChange: (stock: Stock) -> Unit) {
        val tempStock = event.stock
        // The key is uppercased with the same locale as the map keys. Only events whose code
        // matches a stock from the last updateStocks call reach the callback, and the event's
        // stock object is passed, not the stored one.
        val key = tempStock.marketCode.uppercase(Locale.getDefault())
        if (stocksHashMap[key] != null) {
            onStockChange(tempStock)
        }
    }

    fun subscribeStocks() {
        // With no stocks, it returns without touching the existing subscription.
        if (stocksHashMap.isEmpty() || stocksHashMap.values.isEmpty()) {
            return
        }
        // The old subscription is finished first, so quotes for stocks no longer listed stop.
        unsubscribeStocks()
        // The map values are copied to a list before the quote request.
        subscription = stocksHashMap.values.toList().requestFullQuotes()
    }

    fun unsubscribeStocks() {
        // When nothing was ever subscribed, this does nothing.
        subscription?.finishAll()
    }
}
