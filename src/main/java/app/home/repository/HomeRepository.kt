/*
 * Home-screen data repository: each suspend method passes one remote API call into the `request`
 * block from BaseRepository and returns a Resource typed to that endpoint's result. The seven
 * service fields are built lazily from ApiServices on first access, so a client is only created
 * once a method that uses it runs. secondaryService backs most of the strategy, ranking and radar
 * endpoints, while each of the others serves one method. The methods share no mutable state and
 * need no call order, and their paging and sorting values are either fixed in code or passed
 * through from the caller. fetchJfzgIcons is the exception: it returns an RxJava Observable from a
 * different ApiServices object and does not go through `request`.
 */
package app.home.repository

import w8.BaseRepository
import app.config2.AppInfo
import app.network.ApiServices
import app.network.HomeApi
import app.network.LibraryApi
import app.network.MarketDataApi
import app.network.RealTimeApi
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.DcltAuthorityInfo
import com.soltetec.jupiter.module.home.data.DragonTorteTiaBean
import com.soltetec.jupiter.module.home.data.DragonOnListBean
import com.soltetec.jupiter.module.home.data.DragonPurchasesBean
import com.soltetec.jupiter.module.home.data.HomeHotVideoBean
import com.soltetec.jupiter.module.home.data.HomeHotVideoRequestParams
import com.soltetec.jupiter.module.home.data.HomeLimitAnalysisBean
import com.soltetec.jupiter.module.home.data.HomeMainFundBean
import com.soltetec.jupiter.module.home.data.HomeCyreNexRank
import com.soltetec.jupiter.module.home.data.HotArticleItemBean
import com.soltetec.jupiter.module.home.data.HotSpecialReq
import com.soltetec.jupiter.module.home.data.HotSpecialWrapper
import com.soltetec.jupiter.module.home.data.MechanismFollowBean
import com.soltetec.jupiter.module.home.data.RadarTypeBean
import com.soltetec.jupiter.module.home.data.RealTimeBean
import com.soltetec.jupiter.module.home.data.RequestBodyParams
import com.sina.ggt.httpprovider.data.IconListInfo
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBean
import com.sina.ggt.httpprovider.data.stockradar.StockRadarBeanItem
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import java.util.ArrayList

/**
 * 首页数据仓库
 */
class HomeRepository : BaseRepository() {

    //创建服务
    private val secondaryService: MarketDataApi by lazy {
        // The lazy delegate creates this on first access and synchronizes that step by default, so
        // coroutines that reach it together share one instance. Most fetch methods below use this
        // service.
        ApiServices.newQuoteRx2Service
    }

    /**
     * This has the same MarketDataApi type as secondaryService but comes from a different
     * ApiServices property, and only fetchTopNewData calls it.
     */
    private val homeService: MarketDataApi by lazy {
        ApiServices.uranusNewStockService
    }

    private val cyreNexService: LibraryApi by lazy {
        ApiServices.homeNewService
    }

    private val realTimeService: RealTimeApi by lazy {
        ApiServices.realTimeService
    }

    private val hotVideoService: HomeApi by lazy {
        ApiServices.newStockJupiterService
    }

    private val hotSpecialService: HomeApi by lazy {
        ApiServices.homeHotSpecialService
    }

    /**
     * This is a third MarketDataApi instance, and only fetchHomeMoneyTrendData uses it.
     */
    private val rankingService: MarketDataApi by lazy {
        ApiServices.mainFundService
    }

    /**
     * This is the only method that goes through homeService rather than secondaryService, so it
     * reaches a different endpoint host or configuration.
     */
    suspend fun fetchTopNewData(): Resource<List<AlriVanBean>> {
        return request {
            homeService.fetchTopNewData()
        }
    }

    /**
     * 投资策略-狙击手联动
     */
    suspend fun fetchDcltAuthority(): Resource<DcltAuthorityInfo> {
        return request {
            secondaryService.getDcltAuthority()
        }
    }

    /**
     * 首页投资策略，龙虎榜-热钱坑爹
     */
    suspend fun fetchDragonTorteTiaData(): Resource<DragonTorteTiaBean> {
        return request {
            secondaryService.getDragonTorteTia()
        }
    }

    /**
     * 首页投资策略，龙虎榜-上榜新贵
     */
    suspend fun fetchDragonOnListData(): Resource<DragonOnListBean> {
        return request {
            secondaryService.getDragonOnList()
        }
    }

    /**
     * 首页投资策略，龙虎榜-发烧四連购
     */
    suspend fun fetchDragonPurchasesData(): Resource<DragonPurchasesBean> {
        return request {
            secondaryService.getDragonPurchases()
        }
    }

    /**
     * 首页最底部--分类
     */
    suspend fun fetchHintList(position: String): Resource<List<String>> {
        return request {
            cyreNexService.fetchLibraryList(position)
        }
    }

    /**
     * 首页投资策略-机构关注,投研报告最新一条
     */
    suspend fun fetchHomeMechanismFollowData(): Resource<List<MechanismFollowBean>> {
        return request {
            // The paging and sort values are fixed here: first page, three items, ordered by
            // fiveDayPxChangeRate with desc. Callers cannot ask for more rows or a different
            // order.
            secondaryService.getWorthReportList(
                pageNum = 1, pageSize = 3,
                sortType = "fiveDayPxChangeRate", desc = "desc"
            )
        }
    }

    /**
     * 首页—主力资金流向
     */
    suspend fun fetchHomeMoneyTrendData(): Resource<RankingBean<SecurityItem>> {
        return request {
            // Every query value is hard-coded: page 1 of size 3, sortType down on netSum, category
            // gang and stockSize 4. Changing what this endpoint returns means editing these
            // arguments.
            rankingService.fetchHomeMoneyTrendData(
                sortType = "down", sortField = "netSum", pageNum = 1, pageSize = 3,
                category = "gang", stockSize = 4
            )
        }
    }

    /**
     * 首页投资策略-游资每日动向、大咖看盘、市场情绪
     * @param type 角标
     */
    suspend fun fetchHotArticleData(type: Int): Resource<List<HotArticleItemBean>> {
        return request {
            secondaryService.getHotTopicList(type)
        }
    }

    /**
     * 全部文章列表
     * @param type 角标
     * @param pageNo 第几页
     */
    suspend fun fetchHotArticleListData(
        type: Int,
        pageNo: Int
    ): Resource<List<HotArticleItemBean>> {
        return request {
            // The page size is fixed at 20 and only pageNo varies. With one-based paging, pageNo 2
            // would cover items 21 to 40.
            secondaryService.getHotTopicPageList(type, pageNo, 20)
        }
    }

    /**
     * 首页焦点要闻
     */
    suspend fun fetchHotSpecialListData(hotSpecialReq: HotSpecialReq): Resource<HotSpecialWrapper> {
        return request {
            hotSpecialService.fetchHotSpecialThemes(hotSpecialReq)
        }
    }

    /**
     * 首页大咖都在看
     */
    suspend fun fetchHotVideoListData(requestParams: HomeHotVideoRequestParams): Resource<List<HomeHotVideoBean>> {
        return request {
            hotVideoService.fetchHotVideos(requestParams)
        }
    }

    /**
     * 首页投资策略-涨停分析
     * @param pageNo 页数
     * @param pageSize 页数大小
     */
    suspend fun fetchLimitAnalysisData(
        pageNo: Int,
        pageSize: Int
    ): Resource<List<HomeLimitAnalysisBean>> {
        return request {
            secondaryService.getLimitUpList(pageNo, pageSize)
        }
    }

    /**
     * 首页资金流入-主力资金接口
     * @param limit 数量
     */
    suspend fun fetchMainFundList(limit: Int): Resource<HomeMainFundBean> {
        return request {
            secondaryService.getMainFundCardList(limit)
        }
    }

    /**
     * 首页北水资金
     * @param type 北水流入-1,北水流出-0
     */
    suspend fun fetchCyreNexRankData(type: Int): Resource<HomeCyreNexRank> {
        return request {
            // type is forwarded unchanged and is not checked against the two values listed above.
            secondaryService.getNorthDiagnosisRank(type)
        }
    }

    /**
     * 获取雷达形状列表
     */
    suspend fun fetchRadarTypeData(): Resource<RadarTypeBean> {
        return request { secondaryService.getRadarShapeList() }
    }

    suspend fun fetchRadarStockList(params: RequestBodyParams): Resource<ArrayList<StockRadarBeanItem>> {
        // The caller's RequestBodyParams object goes to filterSignals as it is. The ArrayList
        // result type has to match what filterSignals returns, since `request` takes its type from
        // the lambda.
        return request { secondaryService.filterSignals(params) }
    }

    /**
     * 获取实时资讯数据
     *
     * @param limit           每页数量
     * @param sortTimestamp   当传入此参数则获取比此参数更小的时间数据
     */
    suspend fun fetchRealTimeData(
        limit: Int = 10,
        sortTimestamp: Long? = null,
    ): Resource<List<RealTimeBean>> {
        // A call with no arguments asks for 10 items with a null sortTimestamp, so no time cutoff
        // is sent.
        return request {
            realTimeService.fetchRealTimeData(
                limit = limit,
                sortTimestamp = sortTimestamp,
            )
        }
    }

    /**
     * 首页投资策略-异动雷达
     */
    suspend fun fetchStockRadarData(
        signalTime: Long,
        limit: Int,
    ): Resource<StockRadarBean> {
        return request {
            secondaryService.getAbnormalSignalList(signalTime, limit)
        }
    }

    /**
     * This returns a raw Observable and does not use `request`, so callers subscribe and handle
     * errors themselves. It uses app.domain.ApiServices, not the imported app.network one. The
     * cast is unchecked because generic types are erased at runtime, so a mismatched element type
     * would only fail once the list items are read.
     */
    fun fetchJfzgIcons(): Observable<Result<List<IconListInfo>>> {
        @Suppress("UNCHECKED_CAST")
        return app.domain.ApiServices.userService.getIconList("jfzg_jhjp_jgq", AppInfo.getAppKey())
            as Observable<Result<List<IconListInfo>>>
    }

    companion object
}
