package app.meta.repository

import app.base2.BaseRepository
import com.soltetec.basemeta.framework.Resource
import com.soltetec.meta.data.HistoryToday
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.data.MarketVolume
import com.soltetec.meta.data.MetaInfo
import com.soltetec.meta.data.NetFlowRealData
import com.soltetec.meta.data.NewStockAnalysisData
import com.soltetec.meta.data.NewStockFortuneData
import com.soltetec.meta.data.NorthRecommendBean
import com.soltetec.meta.data.LannoTro
import com.soltetec.meta.data.VotePost
import com.soltetec.meta.data.VoteResult
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import com.sina.ggt.httpprovidermeta.data.optional.fennero.AnalysisBean
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import meta.api.CreatorApi
import meta.api.DragonTigerFlowApi
import meta.api.HomePageApi
import meta.api.MetaApi
import meta.api.MetaApi2
import meta.api.MetaMarketApi
import meta.api.FenneRoApi
import meta.api.VirtualBusinessApi
import meta.api.VoteApi

/**
 * Every service except metaApi is a Lazy, so each one is built only on the first read of its
 * value. The accessors below that return `.value` force that creation.
 */
class MetaRepository @Inject constructor(
    private val metaApi: MetaApi,
    private val clinicService: Lazy<VirtualBusinessApi>,
    private val dataApi: Lazy<MetaMarketApi>,
    private val stockApi: Lazy<HomePageApi>,
    private val cloudService: Lazy<MetaApi2>,
    private val cacheApi: Lazy<DragonTigerFlowApi>,
    private val ddxService: Lazy<FenneRoApi>,
    private val collectService: Lazy<VoteApi>,
    private val historyApi: Lazy<CreatorApi>
) : BaseRepository() {

    private var closeDisposable: Disposable? = null
    private var disposable: Disposable? = null

    /**
     * 北向净流入点图
     */
    suspend fun fetchNetFlowRealData(): Resource<NetFlowRealData> = request {
        getRankService().queryNorthNetFlow()
    }

    /**
     * 商城页面信息
     */
    fun getStockApi2() = stockApi.value

    /**
     * 获取新股、次新股秘典数据
     */
    suspend fun fetchNewStockAnalysis(
        code: String,
        exchange: String
    ): Resource<NewStockAnalysisData> = request(FetchNewStockAnalysis(code, exchange))

    /**
     * 风云榜相关接口
     */
    fun getMarketApi() = clinicService.value

    /**
     * 新股、次新股详情数据接口
     */
    suspend fun fetchNewStockFortune(
        code: String,
        exchange: String
    ): Resource<NewStockFortuneData> = request(FetchNewStockFortune(code, exchange))

    /**
     * 上日成交额
     */
    suspend fun getVolumeOfMarket(): Resource<MarketVolume> = request { getRankService().queryPreviousTradingVolume() }

    suspend fun addAnalysisCount(
        panel: String,
        preferredClass: String,
    ): Resource<Any> = request { getMetaService().addAnalysisCount(panel, preferredClass) }

    /**
     * 北向资金推荐
     */
    suspend fun fetchNorthRecommendStocks(
        recommendType: Int,
        limit: Int
    ): Resource<NorthRecommendBean> = request { getDiagnosisApi().getRecommendList(recommendType, limit) }

    /**
     * The first call creates the vote service; later calls return the same instance.
     */
    fun getVoteApi() = collectService.value

    suspend fun updateLanguage(
        language: LanguageData,
        isUp: Boolean
    ): Resource<Any> = request(ChangeLanguage(isUp, language, this))

    /**
     * 任务投票详情
     */
    suspend fun getVoteDetail(topicId: String, username: String): Resource<VoteResult> = request {
        getCollectService().queryVoteTopicDetail(VotePost(topicId, username))
    }

    /**
     * Cold flow: the close request is sent only when collected, once per collection. flowOn moves
     * that request onto the IO dispatcher while the collector keeps its own context.
     */
    fun closeMeta(authId: String): Flow<Resource<String>> = flow {
        emit(request(CloseMeta(this@MetaRepository, authId)))
    }.flowOn(Dispatchers.IO)

    /**
     * 情报室
     */
    suspend fun fetchOptionAnalysisOverViewData(): Resource<AnalysisBean> = request{
        getHomeService().queryOptionalOverview()
    }

    /**
     * Unlike the other fetches, this goes through callRequest and passes the raw reply to
     * handleResponse itself.
     */
    suspend fun historyToday(): Resource<HistoryToday> = callRequest {
        handleResponse(getDiagnosisApi().getHistoryToday())
    }

    suspend fun saveMetrics(key: String, instances: List<MetricData>): Resource<Any> =
        request(CommitAddCardMetric(key, instances))

    suspend fun fetchOptionMajorEvents(): Resource<List<LannoTro>> = request { getHomeService().queryOptionalMajorEvents() }

    fun initMeta(
        authId: String,
        bgUrl: String,
        anchorId: String,
        vcn: String,
        networkSpeed: String
    ): Flow<Resource<MetaInfo>> = flow {
        // Unlike closeMeta this flow has no flowOn, so the init request runs in the collector's
        // coroutine context. Collecting it again sends a new init request.
        emit(request(InitMetaLambda(this@MetaRepository, authId, bgUrl, anchorId, vcn, networkSpeed)))
    }
}
