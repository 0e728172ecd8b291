/*
 * Gathers the network calls of the meta feature screens behind one repository. Most suspend fetch
 * methods run one client call inside request or callRequest from BaseRepository and return the
 * outcome as a Resource, and many pass the response through handleResponse first. The API clients
 * come from ServiceLocator: two are read when the repository is built, the rest lazily or through
 * alias getters, and several read the same ServiceLocator property. The search methods use RxJava
 * instead: each subscribes on the io scheduler, delivers on the main thread and keeps its
 * Disposable in a field, so a newer call of the same kind cancels the older one. closeMeta,
 * initMeta and textConvertToAudioFlow return cold Flows, and observeWrapperStocks and sendQuestion
 * return LiveData from a ResourceFetcher.
 */
package app.meta.repository

import androidx.lifecycle.MutableLiveData
import app.base2.BaseRepository
import app.config.AppConfigHelper
import app.feature.ServiceLocator
import com.nortevio.stock.chartmeta.model.DDXDataBeanModel
import com.nortevio.stock.chartmeta.model.FundPlayBean
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.HttpApiFactory
import app.meta.repository.closeMeta as closeMetaRequest
import com.sina.ggt.httpprovidermeta.data.IndustryEarningsRank
import com.sina.ggt.httpprovider.data.MainFundBean
import com.sina.ggt.httpprovidermeta.data.TextConvertAudioReq
import com.sina.ggt.httpprovidermeta.data.TextConvertAudioReqWrapper
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovidermeta.data.optional.fennero.OptionalDiagnosisBubbleBean
import com.sina.ggt.httpprovidermeta.data.optional.fennero.OptionalJumpType
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.StockRankingRequest
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.CloudInfo
import com.soltetec.meta.data.DiscoverHopTopic
import com.soltetec.meta.data.DiscoverHopTopicRequestBody
import com.soltetec.meta.data.DiscoverSector
import com.soltetec.meta.data.DiscoverStockBean
import com.soltetec.meta.data.FeedBackData
import com.soltetec.meta.data.FeedBackRequest
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.data.HardenScoreBean
import com.soltetec.meta.data.HardenStockDataBean
import com.soltetec.meta.data.HistoryToday
import com.soltetec.meta.data.HomeDiagnosisDanmuBean
import com.soltetec.meta.data.HomeDiagnosisPeopleInfo
import com.soltetec.meta.data.IntentHintItemInfo
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.data.LanguageSetting
import com.soltetec.meta.data.LannoTro
import com.soltetec.meta.data.MainStockFundBean
import com.soltetec.meta.data.MarginFinanceBean
import com.soltetec.meta.data.MarketLimitBean
import com.soltetec.meta.data.MarketVolume
import com.soltetec.meta.data.MetaAnalysisBean
import com.soltetec.meta.data.MetaDragonTigerData
import com.soltetec.meta.data.MetaHomeStockRecommendList
import com.soltetec.meta.data.MetaInfo
import com.soltetec.meta.data.MetaMainFundBean
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.MetaOverviewDistribution
import com.soltetec.meta.data.MetaPopularityBean
import com.soltetec.meta.data.MetaRecommendStockBean
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.data.MetaReportCardBean
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.MetaSunRainBean
import com.soltetec.meta.data.MetaTormeVanChartBean
import com.soltetec.meta.data.MultiStockBean
import com.soltetec.meta.data.NetFlowRealData
import com.soltetec.meta.data.NewStockAnalysisData
import com.soltetec.meta.data.NewStockFortuneData
import com.soltetec.meta.data.NorthRecommendBean
import com.soltetec.meta.data.PeldaTecInfoBean
import com.soltetec.meta.data.PlateRankRequestData
import com.soltetec.meta.data.PlateStockInfo
import com.soltetec.meta.data.PrologueRequest
import com.soltetec.meta.data.QuestionInfo
import com.soltetec.meta.data.QuestionnaireInfo
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.data.RiseFallBean
import com.soltetec.meta.data.SearchHotTopicBean
import com.soltetec.meta.data.SendRequest
import com.soltetec.meta.data.Stock
import com.soltetec.meta.data.StockBaseInfoData
import com.soltetec.meta.data.SymbolShapeBean
import com.soltetec.meta.data.TextConvertAudio
import com.soltetec.meta.data.VirtualStaccatoItem
import com.soltetec.meta.data.VotePost
import com.soltetec.meta.data.VoteResult
import com.soltetec.meta.data.feature.MetaFeatureResult
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.promotion.data.StockPermissionInfo
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardMetricData
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverRecommendCardData
import com.soltetec.meta.ui.activity.home.discover.model.HotEventsBean
import com.soltetec.meta.ui.activity.home.discover.model.HotPlateBean
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import com.soltetec.meta.ui.activity.home.discover.model.RecentlyCollectData
import com.soltetec.meta.ui.activity.home.discover.model.RecommendCardMetricData
import com.soltetec.meta.ui.activity.home.discover.model.SelectStockFactorBean
import com.soltetec.meta.ui.activity.home.discover.model.StockInfoData
import com.soltetec.meta.ui.activity.home.discover.model.UserTradingRole
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import com.sina.ggt.httpprovider.data.search.HotTopicBean
import com.sina.ggt.httpprovider.data.search.NewStockBean
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import meta.api.DiscoverSectorApi
import meta.api.DragonTigerFlowApi
import meta.api.FenneRoApi
import meta.api.HomePageApi
import meta.api.LanguageApi
import meta.api.MarketFundFlowApi
import meta.api.MetaApi
import meta.api.MetaApi2
import meta.api.MetaMarketApi
import meta.api.QuestionLibraryApi
import meta.api.VirtualBusinessApi
import meta.api.VoteApi
import resource.ui.ResourceFetcher

/**
 * Extends BaseRepository, which supplies request, callRequest and handleResponse. The only state
 * kept here is the API client references and four Disposable handles used by the Rx searches.
 */
class MetaRepository : BaseRepository() {

    /**
     * Cancel handle shared by the first searchStocks overload and searchStocksOrFail. Each
     * disposes whatever is stored here before subscribing, so after two quick queries only the
     * second one's callbacks reach the caller. It is null until the first search runs.
     */
    var disposable: Disposable? = null

    /**
     * This is the cancel handle for the tagValue overload of searchStocks only. It is kept apart
     * from disposable so the two kinds of search can run at once.
     */
    var closeDisposable: Disposable? = null

    /**
     * languageService and metaApi are read from ServiceLocator while the repository is
     * constructed. The alias getters languageService2 and metaService return these same
     * references.
     */
    val languageService: LanguageApi = ServiceLocator.meta
    val metaApi: MetaApi = ServiceLocator.ai

    /**
     * clinicService, hotTopicService and topicService all read ServiceLocator.metaTips. They are
     * split by use (clinic records, home hot topics, optional stock list), so changing one
     * delegate leaves the other two calls on their current client.
     */
    private val clinicService: HomePageApi by lazy { ServiceLocator.metaTips }
    private val hotTopicService: HomePageApi by lazy { ServiceLocator.metaTips }
    /**
     * cacheApi and dtChartService each cache their first read of ServiceLocator.dragon, while the
     * stockApi getter below reads it again on every access.
     */
    private val cacheApi: DragonTigerFlowApi by lazy { ServiceLocator.dragon }
    /**
     * dataApi and userService both read ServiceLocator.techgp. dataApi serves the fund-flow card
     * and plate concept calls; userService serves the limit-up, multiple-index and fund-rank
     * calls.
     */
    private val dataApi: MarketFundFlowApi by lazy { ServiceLocator.techgp }

    /**
     * Public client used by most stock-detail fetches. The diagnosisService getter returns it,
     * while diagnosisApi2 returns cloudService, a separate lazy that also reads
     * ServiceLocator.diagnosis.
     */
    val diagnosisApi: MetaApi2 by lazy { ServiceLocator.diagnosis }
    /**
     * popularityService and rankService both read ServiceLocator.metaHome, and the stockService
     * getter returns popularityService.
     */
    private val popularityService: MetaMarketApi by lazy { ServiceLocator.metaHome }

    /**
     * A getter, not a lazy delegate, so that it does not clash with [getStockApi], which returns
     * the FenneRoApi client.
     */
    private val stockApi: DragonTigerFlowApi get() = ServiceLocator.dragon
    /**
     * Backs the optional-stock calls; getHomeService and getStockApi both return it.
     */
    private val riseFallService: FenneRoApi by lazy { ServiceLocator.option }
    /**
     * collectService and voteService both read ServiceLocator.metaVote. Vote detail goes through
     * collectService, vote submission goes through voteService, and getVoteApi hands out
     * collectService.
     */
    private val collectService: VoteApi by lazy { ServiceLocator.metaVote }
    private val userService: MarketFundFlowApi by lazy { ServiceLocator.techgp }
    /**
     * Serves the discover plate and stock lists and is exposed through getRankingApi.
     */
    private val ddxService: DiscoverSectorApi by lazy { ServiceLocator.jupiterLite }
    /**
     * Serves the question library. discoverService and getMarketDataApi both return this client.
     */
    private val historyApi: QuestionLibraryApi by lazy { ServiceLocator.metaLibrary }
    private val rankService: MetaMarketApi by lazy { ServiceLocator.metaHome }
    private val dtChartService: DragonTigerFlowApi by lazy { ServiceLocator.dragon }

    /**
     * 风云榜相关接口
     */
    val marketApi: VirtualBusinessApi by lazy { ServiceLocator.virtual }

    /**
     * These clients are created lazily on first use, unlike languageService and metaApi, which
     * are built with the repository.
     */
    private val cloudService: MetaApi2 by lazy { ServiceLocator.diagnosis }
    private val topicService: HomePageApi by lazy { ServiceLocator.metaTips }
    private val voteService: VoteApi by lazy { ServiceLocator.metaVote }

    /**
     * The getters from here down only rename other properties and create nothing. Changing a
     * target's delegate also changes what its alias returns.
     */
    val metaService: MetaApi
        get() = metaApi

    val languageService2: LanguageApi
        get() = languageService

    /**
     * Returns cloudService, not diagnosisApi, so calls through this getter use a separately cached
     * client even though both read ServiceLocator.diagnosis.
     */
    val diagnosisApi2: MetaApi2
        get() = cloudService

    private val diagnosisApi3: DragonTigerFlowApi
        get() = cacheApi

    private val stockService: MetaMarketApi
        get() = popularityService

    private val diagnosisService: MetaApi2
        get() = diagnosisApi

    private val discoverService: QuestionLibraryApi
        get() = historyApi

    /**
     * Used by fetchOptionAnalysisOverViewData and fetchOptionMajorEvents.
     */
    private fun getHomeService(): FenneRoApi = riseFallService


    /**
     * Like most fetches here, it adds nothing beyond wrapping: the call in the block is handed to
     * request, and its outcome comes back as a Resource.
     */
    suspend fun fetchDiscoverCardList(): Resource<List<DiscoverCardData>> =
        request { FetchDiscoverCardListLambda() }

    /**
     * page and size pass unchanged to fetchRecentlyCollectListSuspend.
     */
    suspend fun fetchRecentlyCollectData(page: Int, size: Int): Resource<RecentlyCollectData> =
        request { fetchRecentlyCollectListSuspend(page, size) }

    /**
     * cardId is forwarded as is.
     */
    suspend fun fetchDiscoverCardMetric(cardId: String): Resource<DiscoverCardMetricData> =
        request { FetchDiscoverCardMetricLambda(cardId) }

    suspend fun fetchRecommendCardMetricList(): Resource<List<RecommendCardMetricData>> =
        request { FetchRecommendCardMetricLambda() }

    /**
     * Sends a request body built from the fixed number 2, so no caller input reaches this request.
     */
    suspend fun fetchDiscoverHotTopic(): Resource<DiscoverHopTopic> =
        request { hotTopicService.queryHomeHotTopics(DiscoverHopTopicRequestBody(2)) }

    /**
     * The block calls FetchRecommendSceneListLambda, not a card-metric call.
     */
    suspend fun fetchDiscoverCardMetricList(): Resource<List<DiscoverCardMetricData>> =
        request { FetchRecommendSceneListLambda() }

    /**
     * Takes no input, so every call sends the same query to ddxService.
     */
    suspend fun fetchDiscoverPlateList(): Resource<DiscoverSector> =
        request { ddxService.queryActivePlates() }

    /**
     * Overloads by arity with the no-argument fetchRecommendStockData below. This one goes through
     * callRequest and handleResponse on the diagnosis client; the other goes through request on
     * metaApi with a cast of its result.
     */
    suspend fun fetchRecommendStockData(count: Int): Resource<MetaRecommendStockBean> =
        callRequest { handleResponse(diagnosisApi.fetchRecommendStockList(count)) }

    /**
     * type is forwarded unchanged.
     */
    suspend fun fetchDiscoverRecommendCardList(type: String): Resource<List<DiscoverRecommendCardData>> =
        request { FetchDiscoverRecommendCardLambda(type) }

    /**
     * Because of erasure, the cast to a List of RecommendStockBean is not checked at run time;
     * element types are only checked where elements are read.
     */
    suspend fun fetchRecommendStockData(): Resource<List<RecommendStockBean>> =
        request { metaApi.getStockRankingList() as Resource<List<RecommendStockBean>> }

    /**
     * dataType passes straight to ddxService.
     */
    suspend fun fetchDiscoverStockList(dataType: Int): Resource<List<DiscoverStockBean>> =
        request { ddxService.queryDiscoverStockList(dataType) }

    /**
     * Takes market first but passes symbol first to getReportCompanyCard, so keep the two orders
     * apart when editing either signature.
     */
    suspend fun fetchReportCardData(market: String, symbol: String): Resource<MetaReportCardBean> =
        request { diagnosisApi.getReportCompanyCard(symbol, market) }

    /**
     * Uses the stockApi getter, so ServiceLocator.dragon is read again on each call.
     */
    suspend fun fetchDtChartData(): Resource<List<MetaTormeVanChartBean>> =
        request { stockApi.getDragonTigerLineData() }

    /**
     * category and size pass straight through to the diagnosis client.
     */
    suspend fun fetchRiseFallStockList(category: String, size: Int): Resource<RiseFallBean> =
        callRequest { handleResponse(diagnosisApi.getRiseFallList(category, size)) }

    /**
     * All five arguments are fixed, so the query is identical on every call.
     */
    suspend fun fetchDtDishAllRankData(): Resource<RankingBean<FloatingItem>> =
        request { popularityService.queryDragonTigerStockFlow("down", "netSum", 1, 5, 1) }


    // Search, ranking and fetch functions that call the meta APIs and wrap their results.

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
        // Disposing first keeps at most one request from this overload or searchStocksOrFail live,
        // and the replaced request delivers nothing more.
        disposable?.dispose()
        // The field is assigned only after subscribeWith returns, so the new handle is stored
        // whether or not the request has already finished. The trailing "2", empty string and null
        // match those of searchStocksOrFail, searchHotTopics and searchResult.
        disposable =
            HttpApiFactory.getFeatureNewQuoteRx2().querySearchResult(type, keyword, page, pageSize, markets, instCategory, "2", "", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Result<NewSearchResult>>() {
                    override fun onNext(t: Result<NewSearchResult>) {
                        // A Result whose data is null is dropped with no callback here; the caller
                        // learns of it only through complete when the stream ends.
                        t.data?.let {
                            onResult?.invoke(it)
                        }
                    }

                    // RxJava calls either onComplete or onError, and complete runs in both cases.
                    // It does not run when a newer search disposes this one
                    // first.
                    override fun onError(e: Throwable) {
                        complete?.invoke()
                    }

                    override fun onComplete() {
                        complete?.invoke()
                    }
                })
    }

    /**
     * Takes no arguments; rankService returns the whole overview list.
     */
    suspend fun fetchDragonTigerOverview(): Resource<List<MetaDragonTigerData>> {
        return request {
            rankService.queryDragonTigerLine()
        }
    }

    /**
     * Same request as the first overload, but with a fixed filter string in place of the empty one
     * and with tagValue passed through. It uses its own handle, closeDisposable, so it neither
     * cancels nor is cancelled by the first overload.
     */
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
        // searchStocksWithTags disposes this same handle, so calling either method cancels a
        // pending call of the other.
        closeDisposable?.dispose()
        closeDisposable = HttpApiFactory.getFeatureNewQuoteRx2().querySearchResult(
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
            .subscribeWith(object : DisposableObserver<Result<NewSearchResult>>() {
                override fun onNext(t: Result<NewSearchResult>) {
                    // As in the first overload, null data gives no onResult, and complete runs
                    // after either onError or onComplete.
                    t.data?.let {
                        onResult?.invoke(it)
                    }
                }

                override fun onError(e: Throwable) {
                    complete?.invoke()
                }

                override fun onComplete() {
                    complete?.invoke()
                }
            })
    }

    /**
     * Stock search of the discover page: the request of the tagValue overload, with [marketType] as
     * its tag value; [onResult] gets the whole result, [onFailure] runs when the request fails or
     * reports no success. Shares [closeDisposable] with that overload.
     */
    fun searchStocksWithTags(
        type: String,
        keyword: String,
        page: Int,
        pageSize: Int,
        markets: String,
        instCategory: String,
        onResult: (NewSearchResult) -> Unit,
        onFailure: () -> Unit,
        marketType: String? = null
    ) {
        // Passing the identity function as pick hands the whole NewSearchResult to onResult.
        closeDisposable?.dispose()
        closeDisposable = HttpApiFactory.getFeatureNewQuoteRx2()
            .querySearchResult(type, keyword, page, pageSize, markets, instCategory, "2", "XBHS.HY,XBHS.GN", marketType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(searchObserver({ it }, onResult, onFailure))
    }

    /** Cancel handle of [searchHotTopics]; a newer topic search disposes the previous one. */
    private var hotTopicDisposable: Disposable? = null

    /**
     * Stock search of the search page, with an error callback: [onResult] gets the matched stocks
     * (empty when none match), [onFailure] runs when the request fails or reports no success. Shares
     * [disposable] with the first overload, so a newer search cancels an older one.
     */
    @JvmName("searchStocksOrFail")
    fun searchStocks(
        type: String,
        keyword: String,
        page: Int,
        pageSize: Int,
        mRank: String,
        mPlate: String,
        onResult: (List<NewStockBean>) -> Unit,
        onFailure: () -> Unit
    ) {
        // Disposes the handle shared with the first overload. The @JvmName above is required
        // because, after erasure, this overload has the same JVM parameter list as the first one:
        // two Strings, two Ints, two Strings, a Function1 and a Function0.
        disposable?.dispose()
        disposable = HttpApiFactory.getFeatureNewQuoteRx2().querySearchResult(type, keyword, page, pageSize, mRank, mPlate, "2", "", null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(searchObserver({ it.stock.orEmpty() }, onResult, onFailure))
    }

    /**
     * Topic search of the search page: same request as the stock search, read from its topic list.
     */
    fun searchHotTopics(
        type: String,
        keyword: String,
        page: Int,
        pageSize: Int,
        markets: String,
        instCategory: String,
        onResult: (List<HotTopicBean>) -> Unit,
        onFailure: () -> Unit
    ) {
        // Uses its own handle, so a topic search and a stock search for the same keyword can run
        // side by side without one disposing the other.
        hotTopicDisposable?.dispose()
        hotTopicDisposable = HttpApiFactory.getFeatureNewQuoteRx2().querySearchResult(type, keyword, page, pageSize, markets, instCategory, "2", "", null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(searchObserver({ it.topic.orEmpty() }, onResult, onFailure))
    }

    /** Cancel handle of [searchResult]; a newer plate/analyst search disposes the previous one. */
    private var searchResultDisposable: Disposable? = null

    /**
     * Plate/analyst search of the research screens (LatestResearchViewModel): the same request as the
     * stock search; [onSuccess] gets the whole result, [onError] runs when the request fails or
     * reports no success.
     */
    fun searchResult(
        type: String,
        keyword: String,
        page: Int,
        pageSize: Int,
        markets: String,
        instCategory: String,
        onSuccess: (NewSearchResult) -> Unit,
        onError: () -> Unit
    ) {
        // A separate handle again, so plate or analyst searches on the research screens do not
        // cancel the search-page requests.
        searchResultDisposable?.dispose()
        searchResultDisposable = HttpApiFactory.getFeatureNewQuoteRx2().querySearchResult(type, keyword, page, pageSize, markets, instCategory, "2", "", null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Result<NewSearchResult>>() {
                override fun onNext(t: Result<NewSearchResult>) {
                    val data = t.data
                    // Success needs both isNewSuccess and non-null data. For example, a response
                    // flagged successful but with null data calls onError, exactly as a transport
                    // failure does.
                    if (t.isNewSuccess && data != null) onSuccess(data) else onError()
                }

                override fun onError(e: Throwable) {
                    onError()
                }

                // Left empty because the outcome is delivered in onNext or onError. If the stream
                // completes without emitting an item, neither callback runs.
                override fun onComplete() {
                }
            })
    }

    /**
     * Builds the observer shared by searchStocksWithTags, searchStocksOrFail and searchHotTopics.
     * pick selects the part of the result each caller wants, and it runs only after the success
     * check, so it never receives null data.
     */
    private fun <T> searchObserver(
        pick: (NewSearchResult) -> T,
        onResult: (T) -> Unit,
        onFailure: () -> Unit
    ): DisposableObserver<Result<NewSearchResult>> = object : DisposableObserver<Result<NewSearchResult>>() {
        override fun onNext(t: Result<NewSearchResult>) {
            val data = t.data
            if (t.isNewSuccess && data != null) onResult(pick(data)) else onFailure()
        }

        // A thrown error and an unsuccessful response both end in the same onFailure, so callers
        // cannot tell them apart.
        override fun onError(e: Throwable) {
            onFailure()
        }

        override fun onComplete() {
        }
    }

    /**
     * Only tabPosition varies; the other five arguments are fixed.
     */
    suspend fun fetchTorteTiaRanking(tabPosition: Int): Resource<RankingBean<FloatingItem>> {
        return request {
            rankService.queryDragonTigerStockKind("down", "boNetSum", 1, 5, tabPosition, 1)
        }
    }

    suspend fun fetchRankingData(): Resource<RankingBean<FloatingItem>> {
        return request {
            // Passes null for three arguments and the fixed numbers 1 and 5 for the two in the
            // middle.
            dtChartService.getDragonTigerFlowList(null, null, 1, 5, null)
        }
    }

    suspend fun fetchSelectionData(type: String): Resource<List<String>?> {
        return request {
            // The server's list of strings is returned as is, and the Resource type allows that
            // list to be null.
            marketApi.queryStrategicStockSelection(type)
        }
    }

    suspend fun fetchFeedbackList(intent: String, answerId: String): Resource<List<FeedBackData>> {
        return request {
            // The first argument is the fixed string "intent_like", while intent and answerId pass
            // through. The result is cast to the feedback list type without a run-time check.
            marketApi.queryFeedbackList("intent_like", intent, answerId) as Resource<List<FeedBackData>>
        }
    }

    suspend fun fetchStockBaseInfo(symbol: String, market: String): Resource<StockBaseInfoData> {
        // The parameters arrive as symbol, market but go to getStockBaseInfo as market, symbol.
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
        // All seven arguments pass through in the same order, and handleResponse checks the
        // response before callRequest wraps it.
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
        // status is forwarded unchanged to fetchStockFactorsList.
        return request { fetchStockFactorsList(status) }
    }

    suspend fun fetchHardenNewsList(symbol: String, market: String): Resource<List<FinanceMessageBean>> {
        return callRequest {
            // Here symbol goes before market, matching this method's own parameters.
            handleResponse(userService.queryLimitUpNews(symbol, market))
        }
    }


    suspend fun fetchStockIntentInfo(
        symbol: String,
        market: String,
        intent: String,
        panel: String
    ): Resource<StockPermissionInfo> {
        return request {
            // Goes through the metaService getter, which returns metaApi. The result is cast to
            // StockPermissionInfo without a run-time check.
            metaService.getPreferredAnalysis(
                symbol,
                market,
                intent,
                panel
            ) as Resource<StockPermissionInfo>
        }
    }

    suspend fun fetchHardenScore(
        symbol: String,
        market: String
    ): Resource<HardenScoreBean> {
        return callRequest {
            val resp =
                userService.queryLimitUpScore(symbol, market)
            handleResponse(resp)
        }
    }

    suspend fun fetchStockRankingData(

    ): Resource<MainStockFundBean> {

        // The request object is built before request is called. All six of its fields are fixed,
        // and "netTurnover" is the only string among them.
        val stockRankingRequest =
            StockRankingRequest(
                0,
                "netTurnover",
                false,
                0,
                5,
                null
            )
        return request {
            userService
                .queryStockFundRank(stockRankingRequest)
        }
    }

    suspend fun fetchHardenStockData(
        symbol: String,
        market: String
    ): Resource<HardenStockDataBean> {
        return callRequest {
            val hardenStocks =
                userService.queryLimitUpStocks(symbol, market)
            handleResponse(hardenStocks)
        }
    }


    suspend fun fetchStockInfoList(): Resource<List<StockInfoData>> {
        // Takes no parameters and forwards to fetchSubscriptionStockInfo.
        return request { fetchSubscriptionStockInfo() }
    }


    suspend fun fetchHintList(position: String): Resource<List<QuestionInfo>> {
        return callRequest {
            val response = discoverService.queryLibraryQuestions(position)
            // Unlike the other handleResponse calls in this class, this one passes a second
            // argument, 0.
            handleResponse(response, 0)
        }
    }

    suspend fun fetchSymbolShapeData(category: String, code: String): Resource<SymbolShapeBean> {
        return request {
            // The trailing 1 is fixed; category and code pass through.
            val shapeByType = diagnosisService.getAbnormalStockIntroduce(category, code, 1)
            shapeByType
        }
    }

    suspend fun fetchHomeDiagnosisDanMuList(): Resource<List<HomeDiagnosisDanmuBean>> {
        return callRequest {
            // Goes through diagnosisService, which returns diagnosisApi.
            val response = diagnosisService.getHomeDiagnosisDanmuList()
            handleResponse(response)
        }
    }

    suspend fun fetchTechnologyHotList(limit: Int): Resource<MetaRecommendStockBean> {
        return request {
            val technologyHotList = diagnosisService.getTechnologyHotList(limit)
            technologyHotList
        }
    }

    suspend fun fetchHomeDiagnosisPeopleInfo(): Resource<HomeDiagnosisPeopleInfo> {
        return callRequest {
            // Takes no arguments; the response is checked by handleResponse before being wrapped.
            val response = diagnosisService.fetchHomeDiagnosisPeopleInfo()
            handleResponse(response)
        }
    }

    suspend fun fetchUserTradingRoleList(): Resource<UserTradingRole> {
        // Forwards to fetchUserTradeRoleSuspend with no input.
        return request { fetchUserTradeRoleSuspend() }
    }

    /**
     * 获取推荐的股票信息
     */
    suspend fun fetchHomeStockRecommendList(): Resource<MetaHomeStockRecommendList> =
        request { metaService.getRecommendStock() as Resource<MetaHomeStockRecommendList> }


    /**
     * 首页 发现 获取热门事件请求
     */
    suspend fun fetchHotEventsList(): Resource<HotEventsBean> = request { fetchHotEventsListSuspend() }


    /**
     * 首页 发现 获取热门板块请求
     */
    suspend fun fetchHotPlateList(): Resource<List<HotPlateBean>> = request { fetchHotPlateListSuspend() }


    /**
     * Goes through diagnosisApi2, which returns cloudService.
     */
    suspend fun fetchHotTopicData(): Resource<SearchHotTopicBean> =
        request { diagnosisApi2.getHotTopicRank() }


    /**
     * handleResponse checks the EPS rank response before callRequest wraps it.
     */
    suspend fun fetchIndustryEarningsList(
        symbol: String,
        market: String
    ): Resource<IndustryEarningsRank> =
        callRequest { handleResponse(diagnosisApi2.getEpsRank(symbol, market)) }

    suspend fun getFeatureList(
        market: String?,
        symbol: String?,
        position: String?
    ): Resource<MetaFeatureResult> =
        request {
            // AppConfigHelper.userUnionId is read on each call, so a changed value is picked up by
            // the next request. The three nullable filters are passed by name exactly as received.
            metaService.getNewTopicMenu(
                AppConfigHelper.userUnionId,
                market = market,
                symbol = symbol,
                position = position
            ) as Resource<MetaFeatureResult>
        }

    /**
     * 获取元宇宙语料列表
     */
    suspend fun fetchLanguageMap(anchorId: String?): Resource<List<LanguageData>> =
        request {
            // anchorId may be null and is passed through as is.
            languageService2.getLanguageMap(anchorId)
        }

    suspend fun getFinanceList(
        symbol: String?,
        market: String?
    ): Resource<List<FinanceMessageBean>> =
        request {
            // A null symbol or market becomes an empty string before the call. pageNo 1, pageSize
            // 4 and sentimentLabel 0 are fixed, so only the first page is ever requested.
            diagnosisApi2.getFinanceMessageListAi(
                symbol = symbol ?: "",
                market = market ?: "",
                pageNo = 1,
                pageSize = 4,
                sentimentLabel = 0
            )
        }

    /**
     * 获取元宇宙语料开关
     */
    suspend fun fetchLanguageSetting(anchorId: String?): Resource<LanguageSetting> =
        request {
            // Uses the same client and the same nullable anchorId as fetchLanguageMap.
            languageService2.getLanguageSetting(anchorId)
        }


    /**
     * 查询资金流向
     */
    suspend fun fetchMainFundData(
        symbol: String,
        market: String,
        tradeDay: Long
    ): Resource<MainFundBean> =
        callRequest { handleResponse(diagnosisApi2.getMainFundInfo(market, symbol, tradeDay)) }

    /**
     * Takes no arguments and goes through diagnosisApi2.
     */
    suspend fun getHotStockListWithAbnormal(): Resource<List<MetaRecommendStockBeanItem>> =
        callRequest { handleResponse(diagnosisApi2.getHotStockListWithAbnormal()) }


    /**
     * Overload of the three-argument fetchMainFundData. Without tradeDay it asks dataApi for the
     * fund-flow card instead of the diagnosis client, and it returns a different bean type.
     */
    suspend fun fetchMainFundData(symbol: String, market: String): Resource<MetaMainFundBean?> {
        return callRequest {
            handleResponse(dataApi.queryFundFlowCard(symbol, market))
        }
    }

    suspend fun fetchIntentHintList(): Resource<MutableList<IntentHintItemInfo>?> {
        // The result of getIntentHintSuspend is cast to the nullable mutable list type without a
        // run-time check.
        return request { getIntentHintSuspend() as Resource<MutableList<IntentHintItemInfo>?> }
    }

    suspend fun fetchMarginFinanceList(market: String, symbol: String): Resource<MutableList<MarginFinanceBean>?> {
        return callRequest {
            // The client result is cast before handleResponse receives it, which fixes the list
            // type that handleResponse works with.
            handleResponse(diagnosisApi.getMarginFinanceList(market, symbol) as Resource<MutableList<MarginFinanceBean>?>)
        }
    }

    suspend fun getPeldaTec(): Resource<PeldaTecInfoBean> {
        return request {
            diagnosisApi.getPeldaTecInfo()
        }
    }

    suspend fun fetchMarketAnalysisData(page: Int, limit: Int): Resource<MetaAnalysisBean?> {
        return callRequest {
            handleResponse(diagnosisApi.getAnalysisList(page, limit))
        }
    }

    /**
     * Hands the question-library client to callers that make their own calls.
     */
    fun getMarketDataApi(): QuestionLibraryApi {
        return historyApi
    }

    suspend fun fetchMarketLimitData(currentTime: Long): Resource<MarketLimitBean?> {
        return request {
            // currentTime passes straight to the limit-up statistics call.
            diagnosisApi.getLimitUpStatistics(currentTime)
        }
    }

    /**
     * Hands out ddxService.
     */
    fun getRankingApi(): DiscoverSectorApi {
        return ddxService
    }

    suspend fun fetchMarketSunRainData(): Resource<MetaSunRainBean?> {
        return callRequest {
            handleResponse(diagnosisApi.getSunRainData())
        }
    }

    /**
     * Returns riseFallService, the same client that getHomeService returns.
     */
    fun getStockApi(): FenneRoApi {
        return riseFallService
    }

    suspend fun fetchMultipleRankList(rankType: Int, limit: Int): Resource<MultiStockBean?> {
        return request {
            diagnosisApi.getMultipleRankList(rankType, limit)
        }
    }

    suspend fun getRiseAndFallDistribution(): Resource<MetaOverviewDistribution?> {
        return request {
            // The arguments 0 and null are fixed.
            rankService.queryStockUpDownDistribution(0, null)
        }
    }

    suspend fun fetchOptionalStockList(): Resource<MutableList<MetaOptionalStockBean>?> {
        // The result is cast to the nullable mutable list type without a run-time check.
        return request { FetchMyOptionalListLambda() as Resource<MutableList<MetaOptionalStockBean>?> }
    }

    fun observeWrapperStocks(): MutableLiveData<Resource<MutableList<WrapperStock>?>> {
        // Each call builds a new ResourceFetcher and returns its LiveData, so two calls give two
        // independent streams.
        return object : ResourceFetcher<MutableList<WrapperStock>?>() {
            override fun requestPage(pageNum: Int): Observable<Result<MutableList<WrapperStock>?>> {
                // pageNum is ignored: every page asks getStockList for the same list, maps it
                // through WrapperStockResultMapper, and casts the result without a run-time check.
                return diagnosisApi.getStockList().map(WrapperStockResultMapper) as Observable<Result<MutableList<WrapperStock>?>>
            }
        }.observeResult()
    }

    suspend fun fetchNationalHotList(limit: Int): Resource<MetaRecommendStockBean?> {
        return request {
            diagnosisApi.getNationalHotList(limit)
        }
    }

    /**
     * Hands out dataApi, the ServiceLocator.techgp client.
     */
    fun getMainFundApi(): MarketFundFlowApi {
        return dataApi
    }


    /**
     * 北向净流入点图
     */
    suspend fun fetchNetFlowRealData(): Resource<NetFlowRealData> = request {
        // Takes no arguments, so the query is the same on every call.
        rankService.queryNorthNetFlow()
    }

    /**
     * 商城页面信息
     */
    fun getStockApi2() = clinicService

    /**
     * 获取新股、次新股秘典数据
     */
    suspend fun fetchNewStockAnalysis(
        code: String,
        exchange: String
    ): Resource<NewStockAnalysisData> = request { fetchNewStockAnalysisData(code, exchange) }

    /**
     * 新股、次新股详情数据接口
     */
    suspend fun fetchNewStockFortune(
        code: String,
        exchange: String
    ): Resource<NewStockFortuneData> = request { fetchNewStockFortuneData(code, exchange) }

    /**
     * 上日成交额
     */
    suspend fun getVolumeOfMarket(): Resource<MarketVolume> = request { rankService.queryPreviousTradingVolume() }

    /**
     * panel and preferredClass pass through unchanged. The result type is Any?, so callers get no
     * typed payload.
     */
    suspend fun addAnalysisCount(
        panel: String,
        preferredClass: String,
    ): Resource<Any?> = request { metaService.addPreferredAnalysisCount(panel, preferredClass) }

    /**
     * 北向资金推荐
     */
    suspend fun fetchNorthRecommendStocks(
        recommendType: Int,
        limit: Int
    ): Resource<NorthRecommendBean> = request { diagnosisApi.getRecommendList(recommendType, limit) }

    /** 北向资金推荐 of the search page's north tab: recommend type 1, six stocks. */
    suspend fun fetchNorthRecommend(recommendType: Int = 1, limit: Int = 6): Resource<NorthRecommendBean> =
        fetchNorthRecommendStocks(recommendType, limit)

    /**
     * Returns collectService, which getVoteDetail also uses.
     */
    fun getVoteApi() = collectService

    /**
     * Note that the argument order flips: changeLanguage takes isUp before language.
     */
    suspend fun updateLanguage(
        language: LanguageData,
        isUp: Boolean
    ): Resource<Any> = request { changeLanguage(isUp, language) }

    /**
     * 任务投票详情
     */
    suspend fun getVoteDetail(topicId: String, username: String): Resource<VoteResult> = request {
        // VotePost is built here with two arguments; selectVote builds it with three.
        collectService.queryVoteTopicDetail(VotePost(topicId, username))
    }

    /**
     * The import alias closeMetaRequest is needed because, inside this member, an unqualified
     * closeMeta(authId) would resolve to this same member rather than to the top-level function.
     * The flow is cold, emits one Resource per collection, and runs the call on Dispatchers.IO.
     */
    fun closeMeta(authId: String): Flow<Resource<String>> = flow {
        emit(request { closeMetaRequest(authId) })
    }.flowOn(Dispatchers.IO)

    /**
     * 情报室
     */
    suspend fun fetchOptionAnalysisOverViewData(): Resource<AnalysisBean> = request{
        // getHomeService returns riseFallService.
        getHomeService().queryOptionalOverview()
    }

    suspend fun historyToday(): Resource<HistoryToday> = callRequest {
        // Goes through callRequest with handleResponse on the diagnosis client.
        handleResponse(diagnosisApi.getHistoryToday())
    }

    /**
     * key and instances pass unchanged to commitAddCardMetric.
     */
    suspend fun saveMetrics(key: String, instances: List<MetricData>): Resource<Any> =
        request { commitAddCardMetric(key, instances) }

    suspend fun fetchOptionMajorEvents(): Resource<List<LannoTro>> = request { getHomeService().queryOptionalMajorEvents() }

    fun initMeta(
        authId: String,
        bgUrl: String,
        anchorId: String,
        vcn: String,
        networkSpeed: String
    ): Flow<Resource<MetaInfo>> = flow {
        // Unlike closeMeta, this flow has no flowOn, so the init call runs in the collector's
        // coroutine context. Each collection emits one Resource.
        emit(request { InitMetaLambda(authId, bgUrl, anchorId, vcn, networkSpeed) })
    }


    suspend fun queryByCode(
        code: String,
        market: Int
    ): Resource<Any?> {
        // The body calls commitAddOrDeleteCard with code and market unchanged.
        return request { commitAddOrDeleteCard(code, market) }
    }

    suspend fun queryOptionalJumpType(): Resource<OptionalJumpType> {
        return request { fetchFenneRoJumpSuspend() }
    }

    suspend fun queryClosingSubStatus() = request {
        // The return type is inferred from the result of request.
        marketApi.queryClosingSubscription()
    }


    suspend fun sendPair(
        optionID: String,
        questionID: String
    ): Resource<Any?> {
        // Forwards optionID and questionID to commitCardName in that order.
        return request { commitCardName(optionID, questionID) }
    }

    suspend fun queryPrologueRecommendData(body: PrologueRequest) = request {
        // The !! turns a null API result into a NullPointerException, thrown inside the request
        // block.
        metaApi.queryPrologueRecommend(body)!!
    }

    suspend fun postReport(
        projectId: Int,
        describe: String,
        contact: String,
        type: String,
    ): Resource<Any?> {
        // All four values pass to commitCollect in the same order.
        return request { commitCollect(projectId, describe, contact, type) }
    }

    suspend fun fetchOptionalList(
        type: Int,
        limit: Int?
    ): Resource<List<MetaOptionalStockBean>> = request {
        // limit may be null and is passed as is to topicService.
        topicService.queryOptionalStockList(type, limit)
    }

    suspend fun fetchOptionalDiagnosisBubble(): Resource<OptionalDiagnosisBubbleBean> {
        return request {
            riseFallService.queryOptionalDiagnosisBubble()
        }
    }

    suspend fun rankStockDetail(
        tradeDay: String?,
        code: String
    ) = callRequest {
        // tradeDay may be null. The call goes through languageService, the client built with the
        // repository.
        handleResponse(languageService.getEduStockRankDetail(tradeDay, code))
    }

    suspend fun postIdList(ids: List<String>): Resource<Any?> {
        // ids are forwarded unchanged to commitDeleteCollectSuspend.
        return request { commitDeleteCollectSuspend(ids) }
    }

    suspend fun selectVote(
        topicId: String,
        username: String,
        topicOptionId: String
    ) = request {
        // The third VotePost argument, topicOptionId, is what separates this request from the
        // two-argument one in getVoteDetail.
        voteService.submitVote(VotePost(topicId, username, topicOptionId))
    }


    suspend fun queryStringByKey(type: String): Resource<String> {
        // type goes to commitUserTradeRoleSuspend, and the Resource carries the returned String.
        return request { commitUserTradeRoleSuspend(type) }
    }


    suspend fun queryStringList(): Resource<List<String>> {
        return request { fetchPeopleAskListSuspend() }
    }

    fun sendQuestion(
        messages: List<VirtualStaccatoItem>,
        authId: String,
        question: String,
        vcn: String,
        anchorId: String
    ): MutableLiveData<Resource<MetaSendResult>> {

        // Each call makes a new ResourceFetcher and LiveData. requestPage ignores page and always
        // sends the same message.
        return object : ResourceFetcher<MetaSendResult>() {

            override fun requestPage(page: Int): Observable<Result<MetaSendResult>> {
                // The first two SendRequest fields are fixed at 0 and an empty string.
                // toMutableList copies messages into a new list at the moment requestPage runs.
                return marketApi.sendVirtualMessage(
                    SendRequest(0, "", authId, question, vcn, anchorId, messages.toMutableList())
                )
            }
        }.observeResult()

    }

    suspend fun fetchClosingSubStatus(remind: Int) = request {
        // this@MetaRepository names the repository explicitly, because a bare this inside the
        // lambda need not refer to it.
        editClosingSubStatusSuspend(remind, this@MetaRepository)
    }


    suspend fun fetchPerformanceHotList(
        limit: Int
    ) = request {
        diagnosisApi.getPerformanceHotList(limit)
    }

    suspend fun submitIds(ids: List<String>): Resource<Any?> {
        // ids are passed in their given order to sortDiscoverCardList, so that order is what gets
        // sent.
        return request { sortDiscoverCardList(ids) }
    }

    suspend fun fetchPlateConceptData(
        symbol: String,
        market: String,
    ) = callRequest {
        // Goes through dataApi with symbol first, matching this method's parameters.
        handleResponse(dataApi.queryPlateConcept(symbol, market))
    }

    suspend fun fetchBigEventData(
        page: Int,
        limit: Int
    ) = callRequest {
        // page and limit pass through to getTodayInHistoryList, and handleResponse checks the
        // result.
        handleResponse(diagnosisApi.getTodayInHistoryList(page, limit))
    }


    suspend fun fetchCloud(): Resource<List<CloudInfo>> {
        // Reads the word cloud through metaService, which returns metaApi.
        return request { metaService.getWordCloud() }
    }

    suspend fun fetchPopularityIndexData(market: String, symbol: String): Resource<MetaPopularityBean> {
        // Takes market first but passes symbol first to getPopularityIndicator.
        return request { diagnosisApi.getPopularityIndicator(symbol, market) }
    }

    suspend fun fetchDDXData(
        market: String,
        symbol: String,
        tradeDay: Long
    ): Resource<DDXDataBeanModel> {
        return callRequest {
            // Here market comes first in both signatures, and tradeDay passes through.
            handleResponse(diagnosisApi.getDdxInfo(market, symbol, tradeDay))
        }
    }



    suspend fun submitFeedback(body: FeedBackRequest): Resource<String> {
        return request {
            // body is sent as is through the marketApi client.
            marketApi.submitFeedback(body)
        }
    }


    /**
     * 获取问卷信息
     */
    suspend fun fetchQuestionnaire(): Resource<QuestionnaireInfo?> {
        return request {
            // The "main_page" argument is fixed.
            metaService.getQuestionnaire("main_page")
        }
    }

    suspend fun fetchClinicRecord(): Resource<List<Stock>> {
        // Takes no arguments and reads the records through clinicService.
        return request { clinicService.queryClinicRecords() }
    }

    suspend fun textConvertToAudioFlow(
        voiceName: String,
        flowId: String,
        request: List<TextConvertAudioReq>
    ): Flow<Resource<List<TextConvertAudio>>> {

        // Nothing is sent until the flow is collected. Because of flowOn, the translate call and
        // handleResponse then run on Dispatchers.IO, and one Resource is emitted per collection.
        return flow {
            val response =
                marketApi.translateWordToAudio(
                    TextConvertAudioReqWrapper(
                        request,
                        voiceName,
                        flowId
                    )
                )
            emit(handleResponse(response))
        }.flowOn(Dispatchers.IO)
    }


    suspend fun fetchPlateRankData(
        plateType: Int,
        rankType: Int
    ): Resource<PlateStockInfo> {
        return request {
            // plateType and rankType pass through; the three trailing values 0, 10 and 1 are
            // fixed.
            rankService.queryPlateBlockList(
                PlateRankRequestData(
                    plateType,
                    rankType,
                    0,
                    10,
                    1
                )
            )
        }
    }

}
