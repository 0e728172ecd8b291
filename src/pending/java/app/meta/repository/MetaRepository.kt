package app.meta.repository

import meta.api.LanguageApi
import meta.api.MetaApi
import app.base2.BaseRepository
import com.soltetec.basemeta.framework.Resource
import com.soltetec.meta.data.DiscoverHopTopic
import com.soltetec.meta.data.DiscoverHopTopicRequestBody
import com.soltetec.meta.data.DiscoverSector
import com.soltetec.meta.data.DiscoverStockBean
import com.soltetec.meta.data.MetaTormeVanChartBean
import com.soltetec.meta.data.MetaRecommendStockBean
import com.soltetec.meta.data.MetaReportCardBean
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.data.RiseFallBean
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardMetricData
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverRecommendCardData
import com.soltetec.meta.ui.activity.home.discover.model.RecentlyCollectData
import com.soltetec.meta.ui.activity.home.discover.model.RecommendCardMetricData
import com.sina.ggt.httpprovidermeta.data.quote.FloatingItem
import com.sina.ggt.httpprovidermeta.data.quote.RankingBean
import app.feature.ServiceLocator
import io.reactivex.disposables.Disposable

/**
 * Each fetch returns a Resource built by the base class's request or callRequest helper, so
 * callers never see the raw service result.
 */
class MetaRepository : BaseRepository() {

    var disposable: Disposable? = null
    var closeDisposable: Disposable? = null

    /**
     * Read from ServiceLocator once, when the repository is constructed; a later change in the
     * locator is not picked up by this instance.
     */
    private val languageService: LanguageApi = ServiceLocator.meta
    val metaApi: MetaApi = ServiceLocator.ai

    /**
     * These are resolved on first use rather than at construction.
     */
    private val clinicService by lazy { ClinicAppService }
    private val hotTopicService by lazy { HotTopicService }
    private val cacheApi by lazy { CacheTrueApi }
    private val dataApi by lazy { DataCacheApi }
    val diagnosisApi by lazy { DiagnosisApi }
    private val popularityService by lazy { PopularityService }
    private val stockApi by lazy { StockCheckApi }
    private val riseFallService by lazy { RiseFallService }
    private val collectService by lazy { CollectService }
    private val userService by lazy { UserService }
    private val ddxService by lazy { DdxCheckService }
    private val historyApi by lazy { HistoryApi }

    suspend fun fetchDiscoverCardList(): Resource<List<DiscoverCardData>> =
        request { languageService.fetchDiscoverCardList() }

    suspend fun fetchRecentlyCollectData(page: Int, size: Int): Resource<RecentlyCollectData> =
        request { userService.fetchRecentlyCollectList(page, size) }

    suspend fun fetchDiscoverCardMetric(cardId: String): Resource<DiscoverCardMetricData> =
        request { languageService.fetchDiscoverCardMetric(cardId) }

    suspend fun fetchRecommendCardMetricList(): Resource<List<RecommendCardMetricData>> =
        request { languageService.fetchRecommendCardMetricList() }

    /**
     * The request body argument is fixed, so callers cannot vary it.
     */
    suspend fun fetchDiscoverHotTopic(): Resource<DiscoverHopTopic> =
        request { hotTopicService.queryHomeHotTopics(DiscoverHopTopicRequestBody(2)) }

    suspend fun fetchDiscoverCardMetricList(): Resource<List<DiscoverCardMetricData>> =
        request { languageService.fetchDiscoverCardMetricList() }

    suspend fun fetchDiscoverPlateList(): Resource<DiscoverSector> =
        request { ddxService.queryActivePlates() }

    /**
     * Overloads the no-argument fetchRecommendStockData, which calls metaApi instead. This one
     * uses callRequest with handleResponse(), not request.
     */
    suspend fun fetchRecommendStockData(count: Int): Resource<MetaRecommendStockBean> =
        callRequest { diagnosisApi.fetchRecommendStockList(count).handleResponse() }

    suspend fun fetchDiscoverRecommendCardList(type: String): Resource<List<DiscoverRecommendCardData>> =
        request { languageService.fetchDiscoverRecommendCardList(type) }

    suspend fun fetchRecommendStockData(): Resource<List<RecommendStockBean>> =
        request { metaApi.fetchRecommendStockList() }

    suspend fun fetchDiscoverStockList(dataType: Int): Resource<List<DiscoverStockBean>> =
        request { ddxService.queryDiscoverStockList(dataType) }

    /**
     * The arguments are passed symbol first, the reverse of this method's own parameter order.
     */
    suspend fun fetchReportCardData(market: String, symbol: String): Resource<MetaReportCardBean> =
        request { diagnosisApi.getReportCompanyCard(symbol, market) }

    suspend fun fetchDtChartData(): Resource<List<MetaTormeVanChartBean>> =
        request { stockApi.getDragonTigerLineData() }

    /**
     * Goes through callRequest with handleResponse(), like the counted recommend-stock fetch.
     */
    suspend fun fetchRiseFallStockList(category: String, size: Int): Resource<RiseFallBean> =
        callRequest { diagnosisApi.getRiseFallList(category, size).handleResponse() }

    /**
     * Every argument is fixed, so each call sends the same request.
     */
    suspend fun fetchDtDishAllRankData(): Resource<RankingBean<FloatingItem>> =
        request { popularityService.getDragonTigerDishAllRankList("down", "netSum", 1, 5, 1) }

}
