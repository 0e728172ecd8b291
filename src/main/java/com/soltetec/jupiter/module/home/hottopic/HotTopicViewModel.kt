/*
 * Loads hot-topic home content through a lazily created HomeRepository and publishes each Resource
 * on a LiveData of its own, so every observer sees one kind of result. Each fetch runs its
 * repository call inside request and posts the result, which LiveData allows from any thread.
 * Helper methods flatten article or video results into Stock lists, and notifyStockChanged checks
 * a StockEvent against such a list to pass quote updates on.
 */
package com.soltetec.jupiter.module.home.hottopic

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.HomeHotVideoBean
import com.soltetec.jupiter.module.home.data.HomeHotVideoRequestParams
import com.soltetec.jupiter.module.home.data.HotArticleItemBean
import com.soltetec.jupiter.module.home.data.HotSpecialReq
import com.soltetec.jupiter.module.home.data.HotSpecialWrapper
import app.home.repository.HomeRepository
import java.util.Locale

class HotTopicViewModel : LifecycleViewModel() {

    private val service by lazy { HomeRepository() }

    val firstArticles = MutableLiveData<Resource<List<HotArticleItemBean>>>()
    val secondArticles = MutableLiveData<Resource<List<HotArticleItemBean>>>()
    val articleList = MutableLiveData<Resource<List<HotArticleItemBean>>>()
    val videoList = MutableLiveData<Resource<List<HomeHotVideoBean>>>()
    val special = MutableLiveData<Resource<HotSpecialWrapper>>()

    companion object

    /**
     * A null or empty list returns null, but a list whose items have no related stocks returns an
     * empty list. Each item adds at most two stocks with a non-empty symbol, so three articles
     * with three stocks each give six Stocks. Duplicate symbols across items are kept.
     */
    fun extractStocksFromArticles(list: List<HotArticleItemBean>?): List<Stock>? {
        if (list.isNullOrEmpty()) {
            return null
        }
        val result = mutableListOf<Stock>()
        for (item in list) {
            item.relationStock?.let {
                it.filter { relation -> relation.symbol.isNotEmpty() }.take(2).forEach { stock ->
                    result.add(Stock().apply {
                        market = stock.market
                        symbol = stock.symbol
                        name = stock.name
                    })
                }
            }
        }
        return result
    }

    fun extractStocksFromVideos(list: List<HomeHotVideoBean>?): List<Stock>? {
        if (list.isNullOrEmpty()) {
            return null
        }
        val result = mutableListOf<Stock>()
        for (item in list) {
            // Walks the nested newsList of every item, so the two-stock cap applies per video, not
            // per outer item.
            item.newsList?.forEach { video ->
                video.relationStock?.let {
                    it.filter { relation -> relation.symbol.isNotEmpty() }.take(2).forEach { stock ->
                        result.add(Stock().apply {
                            market = stock.market
                            symbol = stock.symbol
                            name = stock.name
                        })
                    }
                }
            }
        }
        return result
    }

    fun fetchHotArticleData(type: Int) {
        request {
            val result: Resource<List<HotArticleItemBean>> = service.fetchHotArticleData(type)
            // Type 1 fills firstArticles and type 2 fills secondArticles; any other type is
            // requested but posted to neither.
            if (1 == type) {
                firstArticles.postValue(result)
            } else if (2 == type) {
                secondArticles.postValue(result)
            }
        }
    }

    fun fetchHotArticleListData(topicType: Int, pageNo: Int) {
        request {
            articleList.postValue(service.fetchHotArticleListData(topicType, pageNo))
        }
    }

    fun fetchHotVideoListData(requestParams: HomeHotVideoRequestParams) {
        request {
            val param = service.fetchHotVideoListData(requestParams)
            extractStocksFromVideos(param.data)
            videoList.postValue(param)
        }
    }

    fun fetchSpecialListData(hotSpecialReq: HotSpecialReq) {
        request {
            special.postValue(service.fetchHotSpecialListData(hotSpecialReq))
        }
    }

    /**
     * The match ignores case through Locale.ROOT. The callback fires once for each matching entry,
     * so a duplicated stock in the list triggers it more than once.
     */
    fun notifyStockChanged(event: StockEvent, list: List<Stock>?, onStockChange: (Stock) -> Unit) {
        val stock = event.stock
        list?.forEach {
            if (stock.marketCode.lowercase(Locale.ROOT) == it.marketCode.lowercase(Locale.ROOT)) {
                onStockChange(stock)
            }
        }
    }
}
