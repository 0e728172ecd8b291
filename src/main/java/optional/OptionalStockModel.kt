/*
 * Reads and writes watchlist data: a saved search string in a key-value store, an in-memory
 * per-group stock list cache, and Rx network calls for pinning, abnormal movement, bubble-read
 * marking, fund flow, signals and prompts. searchStocks fills the group cache and findCachedStock
 * searches it across all groups. updateTopOrBottom keeps one Disposable and its key as instance
 * state, so a repeat call for the same group and stock cancels the earlier request.
 * fetchAbnormalStocks splits the watchlist into batches and passes each non-empty successful batch
 * to its callback, then makes one last call with an empty list and true. Network work is
 * subscribed on the io scheduler and observed on the Android main thread.
 */
package optional

import android.annotation.SuppressLint
import app.api2.ApiProvider
import app.cache2.KvStore
import com.nortevio.mvp.framework.model.BaseModel
import com.lorneza.data.Stock
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.soltetec.newstar.module.quote.optional.data.AnalysisPromptsBean
import com.soltetec.newstar.module.quote.optional.data.GarlaLinBean
import com.soltetec.newstar.module.quote.optional.data.OptionalSignal
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.ai.MarketSymbolItemBody
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBean
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBody
import app.config2.AppInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.optional.OptionalStockManager
import app.common2.MarketIndex
import app.support.numbers.toIntOrZero
import app.base.DefaultResourceObserver
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import request.RequestParamsHelper
import app.share3.UserHelper
import app.util3.StockUtils

class OptionalStockModel : BaseModel() {
    companion object {
        /**
         * Store file and key shared by the save, load and clear methods below, so all three
         * address the same single entry.
         */
        private const val OPTIONAL_SEARCH_STOCK_FILE = "optional_search_stock_file"
        private const val OPTIONAL_SEARCH_STOCK_KEY = "optional_search_stock_key"

        @JvmStatic
        fun saveSearchCache(content: String?) {
            KvStore.putString3(OPTIONAL_SEARCH_STOCK_FILE, OPTIONAL_SEARCH_STOCK_KEY, content)
        }

        fun loadSearchCache(): String? =
            KvStore.getString3(OPTIONAL_SEARCH_STOCK_FILE, OPTIONAL_SEARCH_STOCK_KEY)

        @JvmStatic
        fun clearSearchCache() {
            KvStore.remove2(OPTIONAL_SEARCH_STOCK_FILE, OPTIONAL_SEARCH_STOCK_KEY)
        }

        /** In memory only: the last stock list loaded per group code by searchStocks. */
        private val groupCache = java.util.concurrent.ConcurrentHashMap<String, List<Stock>>()

        /** Drops the group's in-memory list; the saved watchlist is untouched. */
        @JvmStatic
        fun clearGroupCache(groupCode: String?) {
            // ConcurrentHashMap rejects null keys, so a null code is skipped rather than passed to
            // remove.
            if (groupCode != null) groupCache.remove(groupCode)
        }

        /** The cached instance with the same market code, or null. */
        @JvmStatic
        fun findCachedStock(stock: Stock): Stock? =
            groupCache.values.asSequence().flatten().firstOrNull { it?.marketCode == stock.marketCode }
    }

    /**
     * The group list is read when this method is called, not on subscription, because just wraps a
     * value that has already been computed; a null pattern is not cached.
     */
    fun searchStocks(pattern: String?): rx.Observable<List<Stock>> =
        rx.Observable.just(OptionalStockManager.getStocksInGroup(pattern).also { if (pattern != null) groupCache[pattern] = it })

    /**
     * Only the latest request is tracked, so a call with a different key replaces this reference
     * without disposing the earlier request.
     */
    private var subscription: Disposable? = null
    private var subscriptionKey: String? = null

    fun updateTopOrBottom(
        stock: Stock,
        groupId: Int?,
        optionType: Int
    ) {
        // When no user is logged in, this returns without sending anything.
        if (UserHelper.getUserHelper().isLoggedIn().not()) return
        val params: MutableMap<String, Any> = mutableMapOf()
        params["groupId"] = groupId.toIntOrZero()

        // For OTC codes, market and number come from MarketIndex parsed from the stock name, not
        // from the stock's own market and symbol fields.
        if (StockUtils.isOtcCode(stock.marketCode)) {
            val otcIndex = MarketIndex.fromStockName(stock.name)
            params["securityMarket"] = otcIndex.stockMarket
            params["securityNo"] = otcIndex.stockCode
        } else {
            params["securityMarket"] = stock.market.orEmpty()
            params["securityNo"] = stock.symbol.orEmpty()
        }
        params["serverId"] = RequestParamsHelper.getServiceId()
        params["token"] = UserHelper.getUserHelper().getToken()
        params["type"] = optionType
        // An earlier top/bottom request for the same stock and group still running is cancelled,
        // so only the latest change to it is in flight.
        val key = "${groupId}_${stock.marketCode}"
        if (key == subscriptionKey) subscription?.dispose()
        subscriptionKey = key
        subscription = HttpApiFactory.getNewStockApiRx2().setTopOrBottom(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(TopOrBottomObserver())
    }

    /**
     * Adds nothing to the base observer, so the server result is not read.
     */
    class TopOrBottomObserver : DefaultResourceObserver<Result<Any>>() {
        override fun onNext(t: Result<Any>) {
            super.onNext(t)
        }
    }

    /**
     * Applies no schedulers; fetchAbnormalStocks adds them when it subscribes.
     */
    fun getStockAbnormalList2(body: OptionalStockAbnormalBody): Observable<Result<List<OptionalStockAbnormalBean>>> {
        return HttpApiFactory.getNewQuoteRx2().getStockAbnormalList(AppInfo.getUser().username, body)
    }

    /**
     *
     * @param optionalList  自选股
     * @param splitSize     每次请求多少只个股的异动
     * @param callback      (data, isFinish)
     * */
    @SuppressLint("CheckResult")
    fun fetchAbnormalStocks(
        optionalList: List<Stock>,
        splitSize: Int,
        callback: ((List<OptionalStockAbnormalBean>, Boolean) -> Unit)?
    ) {
        // Bodies are built on subscription on the io thread; 25 stocks with splitSize 10 give
        // batches of 10, 10 and 5, so three requests. A splitSize of zero or less makes chunked
        // throw, and create passes that error to onError.
        Observable.create<OptionalStockAbnormalBody> { emitter ->
            val bodies = optionalList.map { MarketSymbolItemBody(it.market, it.code) }
                .chunked(splitSize)
                .map(::OptionalStockAbnormalBody)
            bodies.forEach { emitter.onNext(it) }
            emitter.onComplete()
        }.flatMap(::getStockAbnormalList2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<List<OptionalStockAbnormalBean>>>() {
                // flatMap runs the batch requests at the same time, so batches can reach the
                // callback in any order.
                override fun onNext(t: Result<List<OptionalStockAbnormalBean>>) {
                    super.onNext(t)
                    // Failed or empty responses are dropped without any callback.
                    if (t.isNewSuccess) {
                        if (t.data.isNullOrEmpty().not()) {
                            callback?.invoke(t.data.toList(), false)
                        }
                    }
                }

                // Runs only after every batch has finished; if any request fails, the stream ends
                // in onError and the callback never gets true.
                override fun onComplete() {
                    super.onComplete()
                    callback?.invoke(emptyList(), true)
                }

            })
    }

    /**
     * Only forwards errors to the base observer; the response is ignored.
     */
    class BubbleReadObserver : DefaultResourceObserver<Result<Any>>() {
        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }

    @SuppressLint("CheckResult")
    fun markBubbleRead(
        exchangeCode: String?,
        bizCode: Long,
        type: String
    ) {
        // The returned Disposable is not kept, so the call cannot be cancelled once sent.
        HttpApiFactory.getNewQuoteRx2().setBubbleRead(AppInfo.getUser().username, exchangeCode, type, bizCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BubbleReadObserver())
    }

    /**
     * 请求资金流
     */
    fun fetchGarlaLin(list: List<Stock>): Observable<Result<List<GarlaLinBean>>> {
        val gson = Gson()
        val elementList = arrayListOf<JsonObject>()
        for (stock in list) {
            val element = JsonObject().apply {
                // Market and symbol are lowercased, so the body is a JSON array such as
                // [{"market":"m","symbol":"s"}], one object per stock.
                addProperty("market", stock.market.lowercase())
                addProperty("symbol", stock.symbol.lowercase())
            }
            elementList.add(element)
        }
        // An empty list still sends a request, with the body "[]".
        val body: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), gson.toJson(elementList))

        return ApiProvider.hqBkApi.fetchGarlaLin(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 请求自选股中的今日信号
     */
    fun fetchOptionalSignals(list: List<Stock>): Observable<Result<List<OptionalSignal>>> {
        // Only the first ten stocks, in list order, are sent; a shorter list is sent whole.
        val random = list.take(10)
        val gson = Gson()
        val elementList = arrayListOf<JsonObject>()
        for (stock in random) {
            val element = JsonObject().apply {
                addProperty("market", stock.market.lowercase())
                addProperty("symbol", stock.symbol.lowercase())
            }
            elementList.add(element)
        }
        val body: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), gson.toJson(elementList))

        return ApiProvider.hqBkApi.fetchTodaySignals(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 请求自选飘窗提示词
     */
    fun fetchAnalysisPrompts(): Observable<Result<AnalysisPromptsBean>> {
        // The request takes no arguments, so the prompts do not depend on the watchlist.
        return ApiProvider.jupiterApi.fetchAnalysisPrompts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
