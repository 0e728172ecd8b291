package app.meta.repository

import app.base2.BaseRepository
import com.nortevio.stock.chartmeta.model.FundPlayBean
import com.soltetec.basemeta.framework.Resource
import com.soltetec.meta.data.FeedBackData
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.data.MetaDragonTigerData
import com.soltetec.meta.data.StockBaseInfoData
import com.soltetec.meta.ui.activity.home.discover.model.SelectStockFactorBean
import com.sina.ggt.httpprovidermeta.HttpApiFactory
import com.sina.ggt.httpprovidermeta.data.quote.FloatingItem
import com.sina.ggt.httpprovidermeta.data.quote.RankingBean
import com.sina.ggt.httpprovidermeta.data.search.NewSearchResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

// Search, ranking and fetch functions that call the meta APIs and wrap their results.
// Properties used here, declared elsewhere in this class:
//   dtChartService: DragonTigerFlowApi
//   rankService: MetaMarketApi
//   userService: MarketFundFlowApi
//   diagnosisApi: MetaApi2
//   marketApi: VirtualBusinessApi
class MetaRepository : BaseRepository() {

    private var disposable: Disposable? = null

    fun searchStocks(
        type: String,
        keyword: String,
        page: Int,
        pageSize: Int,
        markets: String,
        instCategory: String,
        onResult: ((result: NewSearchResult) -> Unit)?,
        complete: (() -> Unit)?
    ) {
        // Cancel the previous search so that results for an older keyword never reach onResult
        // after a newer query starts. This overload and the tagValue one use separate handles, so
        // neither cancels the other.
        disposable?.dispose()
        disposable =
            HttpApiFactory.getNewQuoteRx2().querySearchResult(type, keyword, page, pageSize, markets, instCategory, "2", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultSubscriber<NewSearchResult>() {
                    override fun onNext(t: NewSearchResult?) {
                        // A null emission is dropped and onResult is not called.
                        t?.let {
                            onResult?.invoke(it)
                        }
                    }

                    // RxJava calls either onComplete or onError, so complete does not run when the
                    // request fails. It also does not run when a newer search disposes this one
                    // first.
                    override fun onComplete() {
                        super.onComplete()
                        complete?.invoke()
                    }
                })
    }

    suspend fun fetchDragonTigerOverview(): Resource<List<MetaDragonTigerData>> {
        return request {
            rankService.queryDragonTigerLine()
        }
    }

    /**
     * This is the cancel handle for the tagValue overload only. It is kept apart from disposable
     * so the two kinds of search can run at once.
     */
    private var closeDisposable: Disposable? = null
    fun searchStocks(
        type: String,
        keyword: String,
        page: Int,
        pageSize: Int,
        markets: String,
        instCategory: String,
        onResult: ((result: NewSearchResult) -> Unit)?,
        complete: (() -> Unit)?,
        tagValue: String?
    ) {
        // Dispose the previous search first so that a late response for an old keyword cannot
        // overwrite newer results.
        closeDisposable?.dispose()
        // The same query as the other overload, plus a fixed extra filter string and the optional
        // tagValue.
        closeDisposable = HttpApiFactory.getNewQuoteRx2().querySearchResult(
            type,
            keyword,
            page,
            pageSize,
            markets,
            instCategory,
            "2",
            "XBHS.HY,XBHS.GN",
            tagValue
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultSubscriber<NewSearchResult>() {
                override fun onNext(t: NewSearchResult?) {
                    t?.let {
                        onResult?.invoke(it)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    complete?.invoke()
                }
            })
    }

    suspend fun fetchTorteTiaRanking(tabPosition: Int): Resource<RankingBean<FloatingItem>> {
        return request {
            rankService.queryDragonTigerStockKind("down", "boNetSum", 1, 5, tabPosition, 1)
        }
    }

    suspend fun fetchRankingData(): Resource<RankingBean<FloatingItem>> {
        return request {
            dtChartService.getDragonTigerFlowList(null, null, 1, 5, null)
        }
    }

    suspend fun fetchSelectionData(type: String): Resource<List<String>> {
        return request {
            marketApi.queryStrategicStockSelection(type)
        }
    }

    suspend fun fetchFeedbackList(intent: String, answerId: String): Resource<List<FeedBackData>> {
        return request {
            marketApi.queryFeedbackList("intent_like", intent, answerId)
        }
    }

    suspend fun fetchStockBaseInfo(symbol: String, market: String): Resource<StockBaseInfoData> {
        // getStockBaseInfo takes market before symbol, which is the reverse of this function's
        // parameter order.
        return callRequest { handleResponse(diagnosisApi.getStockBaseInfo(market, symbol)) }
    }

    suspend fun fetchFundPlayData(
        market: String,
        symbol: String,
        period: Int,
        startTime: Long,
        endTime: Long,
        dataKey: String,
        limit: Int
    ): Resource<ArrayList<FundPlayBean>> {
        return callRequest {
            handleResponse(
                userService.queryMultipleIndexData(
                    market,
                    symbol,
                    period,
                    startTime,
                    endTime,
                    dataKey,
                    limit
                )
            )
        }
    }

    suspend fun fetchSelectionFactors(status: Int): Resource<List<SelectStockFactorBean>> {
        return request(
            FetchStockFactorsList(status)
        )
    }

    suspend fun fetchHardenNewsList(symbol: String, market: String): Resource<List<FinanceMessageBean>> {
        return callRequest {
            handleResponse(userService.queryLimitUpNews(symbol, market))
        }
    }
}
