package app.meta.repository

import meta.api.DragonTigerFlowApi
import meta.api.LanguageApi
import meta.api.MetaApi
import meta.api.MetaApi2
import meta.api.MetaMarketApi
import app.base2.BaseRepository
import com.soltetec.basemeta.framework.Resource
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.data.LanguageSetting
import com.soltetec.meta.data.MetaHomeStockRecommendList
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.data.SearchHotTopicBean
import com.soltetec.meta.data.feature.MetaFeatureResult
import com.soltetec.meta.ui.activity.home.discover.model.HotEventsBean
import com.soltetec.meta.ui.activity.home.discover.model.HotPlateBean
import com.sina.ggt.httpprovidermeta.data.IndustryEarningsRank
import com.sina.ggt.httpprovidermeta.data.MainFundBean
import app.config.AppConfigHelper
import io.reactivex.disposables.Disposable

class MetaRepository : BaseRepository(){
    var disposable: Disposable? = null

    private val languageService: LanguageApi = LanguageApi()

    private val metaApi: MetaApi = MetaApi()

    /**
     * These three clients are created lazily on first use, unlike languageService and metaApi,
     * which are built with the repository.
     */
    private val cloudService by lazy { MetaApi2() }
    private val diagnosisApi by lazy { DragonTigerFlowApi() }
    private val popularityService by lazy { MetaMarketApi() }

    /**
     * 获取推荐的股票信息
     */
    suspend fun fetchHomeStockRecommendList(): Resource<MetaHomeStockRecommendList> =
        request { metaService.getHomeStockRecommendList() }

    val metaService: MetaApi
        get() = metaApi

    /**
     * 首页 发现 获取热门事件请求
     */
    suspend fun fetchHotEventsList(): Resource<HotEventsBean> = request { hotEventsListSuspend }

    val languageService2: LanguageApi
        get() = languageService

    /**
     * 首页 发现 获取热门板块请求
     */
    suspend fun fetchHotPlateList(): Resource<List<HotPlateBean>> = request { hotPlateListSuspend }

    /**
     * Returns cloudService, the MetaApi2 instance, which is built on first access.
     */
    val diagnosisApi2: MetaApi2
        get() = cloudService

    suspend fun fetchHotTopicData(): Resource<SearchHotTopicBean> =
        request { diagnosisApi2.getHotTopicRank() }

    private val diagnosisApi3: DragonTigerFlowApi
        get() = diagnosisApi

    /**
     * Unlike the request-based fetches, this wraps the response in handleResponse inside
     * callRequest.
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
            // The avatar is read from AppConfigHelper on every call, and position is sent as the
            // meta argument.
            metaService.getFeatureList(
                avatar = AppConfigHelper.getUserAvatar(),
                market = market,
                symbol = symbol,
                meta = position
            )
        }

    /**
     * 获取元宇宙语料列表
     */
    suspend fun fetchLanguageMap(anchorId: String?): Resource<List<LanguageData>> =
        request {
            // anchorId is passed through unchanged, including null.
            languageService2.getLanguageMap(anchorId)
        }

    suspend fun getFinanceList(
        symbol: String?,
        market: String?
    ): Resource<List<FinanceMessageBean>> =
        request {
            // A null symbol or market is sent as an empty string; only the first page of four
            // items is requested, with sort 0.
            diagnosisApi2.getFinanceMessageListAi(
                symbol = symbol ?: "",
                market = market ?: "",
                pageNum = 1,
                pageSize = 4,
                sort = 0
            )
        }

    /**
     * 获取元宇宙语料开关
     */
    suspend fun fetchLanguageSetting(anchorId: String?): Resource<LanguageSetting> =
        request {
            languageService2.getLanguageSetting(anchorId)
        }

    private val stockService: MetaMarketApi
        get() = popularityService

    /**
     * 查询资金流向
     */
    suspend fun fetchMainFundData(
        symbol: String,
        market: String,
        tradeDay: Long
    ): Resource<MainFundBean> =
        callRequest { handleResponse(diagnosisApi2.getMainFundInfo(market, symbol, tradeDay)) }

    suspend fun getHotStockListWithAbnormal(): Resource<List<MetaRecommendStockBeanItem>> =
        callRequest { handleResponse(diagnosisApi2.getHotStockListWithAbnormal()) }

}
