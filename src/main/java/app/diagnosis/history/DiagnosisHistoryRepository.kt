/*
 * Wraps the AI service calls for diagnosis record history and the stock search service. Each
 * history page is post-processed in place so every item carries whether its stock is optional for
 * the primary service. Stock search pages through one shared counter: search resets it unless
 * loading more, searchQuote sends its current value as pageNo, and each successful response
 * advances it.
 */
package app.diagnosis.history

import androidx.lifecycle.MutableLiveData
import app.base2.BaseRepository
import app.feature.ServiceLocator
import app.service.ServiceHolder
import com.lorneza.data.Stock
import com.soltetec.base.data.StockSearchEntity
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import resource.ui.ResourceFetcher

class DiagnosisHistoryRepository : BaseRepository() {

    /**
     * Next stock search page, starting at 0. It is shared by search, searchQuote and the request's
     * success handler, which may run on another thread.
     */
    private val pageCounter = AtomicInteger(0)

    suspend fun getHistoryList(time: Long, pageNo: Int, pageSize: Int = 20) = request {
        ServiceLocator.ai.getRecordHistoryList(time, pageNo, pageSize).also {
            val list = it.data.list
            // A null or empty page leaves the response unchanged.
            if (list.isNullOrEmpty()) return@also
            // One Stock is reused as the lookup key for all items. Its name, market and symbol are
            // overwritten on each pass before the check.
            val stock = Stock()
            val navigator = ServiceHolder.primaryService
            // Marks each item in place; the mapped list itself is not stored
            list.map { item ->
                stock.run {
                    name = item.name
                    market = item.market
                    symbol = item.symbol
                }
                // With no primary service, an item counts as not optional.
                item.isAddOptional = navigator?.isStockOptional(stock) ?: false

                item
            }
        }
    }

    /**
     * 查询有诊股记录的日期列表
     */
    suspend fun getRecordList(time: Long) = request {
        ServiceLocator.ai.getRecordList(time)
    }


    /**
     * 查询某只票在某个时间段的诊股记录
     */
    suspend fun getRecordTimesByStock(market: String?, symbol: String?, beginTime: Long?) = request {
        // A null market or symbol is sent as an empty string, while beginTime is passed through
        // even when null.
        ServiceLocator.ai.getRecordTimesByStock(market ?: "", symbol ?: "", beginTime)
    }


    fun searchQuote(keyword: String): MutableLiveData<Resource<StockSearchEntity>> {
        val params = hashMapOf<String, Any>()
        params["keyword"] = keyword
        // Read when the request is built. For example, after a reset and two successful loads this
        // sends 2.
        params["pageNo"] = pageCounter.get()
        params["pageSize"] = 20
        params["types"] = "stock"
        params["markets"] = "sh,sz"
        return SearchQuoteRequest(params, this, keyword).observeResult()
    }

    /**
     * 搜索股票
     */
    fun search(
        keyword: String,
        isLoadMore: Boolean
    ): MutableLiveData<Resource<StockSearchEntity>> {
        // A new search restarts at page 0, while load more keeps the page the last success
        // advanced to.
        return if (isLoadMore) {
            searchQuote(keyword)
        } else {
            pageCounter.set(0)
            searchQuote(keyword)
        }
    }

    private class SearchQuoteRequest constructor(
        private val map: HashMap<String, Any>,
        private val repository: DiagnosisHistoryRepository,
        private val keyword: String
    ) : ResourceFetcher<StockSearchEntity>() {

        /**
         * The page argument is unused because pageNo was fixed in the map at construction.
         */
        public override fun requestPage(page: Int): Observable<Result<StockSearchEntity>> {
            return ServiceLocator.meta.searchStock(map).doOnNext { value ->
                if (value.isNewSuccess()) {
                    // Only successful responses advance the counter, so a failed load more asks
                    // for the same page again.
                    repository.pageCounter.incrementAndGet()
                    // Tags each returned stock with the keyword that found it.
                    value.data?.stock?.forEach {
                        it.keyword = keyword
                    }
                }
            }
        }

    }
    
}
