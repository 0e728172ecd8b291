package app.meta.repository

import app.base2.BaseRepository
import com.soltetec.basemeta.framework.Resource
import com.soltetec.meta.data.HardenScoreBean
import com.soltetec.meta.data.HardenStockDataBean
import com.soltetec.meta.data.HomeDiagnosisDanmuBean
import com.soltetec.meta.data.HomeDiagnosisPeopleInfo
import com.soltetec.meta.data.MainStockFundBean
import com.soltetec.meta.data.MetaRecommendStockBean
import com.soltetec.meta.data.QuestionInfo
import com.soltetec.meta.data.SymbolShapeBean
import com.soltetec.meta.promotion.data.StockPermissionInfo
import com.soltetec.meta.ui.activity.home.discover.model.StockInfoData
import com.soltetec.meta.ui.activity.home.discover.model.UserTradingRole
import com.sina.ggt.httpprovidermeta.data.quote.StockRankingRequest
import meta.api.MetaApi
import meta.api.MetaApi2

/**
 * Each fetch is a suspend function, so callers need a coroutine, and results come back wrapped in
 * Resource. Constructor services typed Lazy are built only on first access.
 */
class MetaRepository(
    val metaApi: MetaApi,
    val clinicService: Lazy<*>,
    val cloudService: Lazy<*>,
    val dataApi: Lazy<*>,
    val diagnosisApi: Lazy<MetaApi2>,
    val ddxService: Lazy<*>
): BaseRepository() {

    suspend fun fetchStockIntentInfo(
        symbol: String,
        market: String,
        intent: String,
        panel: String
    ): Resource<StockPermissionInfo> {
        return request {
            metaService.getStockIntentInfo(
                symbol,
                market,
                intent,
                panel
            )
        }
    }

    suspend fun fetchHardenScore(
        symbol: String,
        market: String
    ): Resource<HardenScoreBean> {
        // callRequest blocks pass the raw response through handleResponse, while request blocks
        // return the service result directly; keep each method's pairing when editing.
        return callRequest {
            val resp =
                userService.queryLimitUpScore(symbol, market)
            handleResponse(resp)
        }
    }

    suspend fun fetchStockRankingData(

    ): Resource<MainStockFundBean> {

        // Every argument is fixed, so each call sends the same "netTurnover" ranking query
        // whatever the caller's state.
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
        // A new request object is created on every call, so no state carries over between fetches.
        return request(FetchSubscriptionStockInfo())
    }


    suspend fun fetchHintList(position: String): Resource<List<QuestionInfo>> {
        return callRequest {
            val response = discoverService.queryLibraryQuestions(position)
            // This is the only handleResponse call given a second argument, 0.
            handleResponse(response, 0)
        }
    }

    suspend fun fetchSymbolShapeData(category: String, code: String): Resource<SymbolShapeBean> {
        return request {
            // The third argument is always 1, for any category and code.
            val shapeByType = diagnosisService.getAbnormalStockIntroduce(category, code, 1)
            shapeByType
        }
    }

    suspend fun fetchHomeDiagnosisDanMuList(): Resource<List<HomeDiagnosisDanmuBean>> {
        return callRequest {
            val response = diagnosisService.getHomeDiagnosisDanmuList()
            handleResponse(response)
        }
    }

    /**
     * The limit is passed on unchanged; zero or negative values are not checked here.
     */
    suspend fun fetchTechnologyHotList(limit: Int): Resource<MetaRecommendStockBean> {
        return request {
            val technologyHotList = diagnosisService.getTechnologyHotList(limit)
            technologyHotList
        }
    }

    suspend fun fetchHomeDiagnosisPeopleInfo(): Resource<HomeDiagnosisPeopleInfo> {
        return callRequest {
            val response = diagnosisService.fetchHomeDiagnosisPeopleInfo()
            handleResponse(response)
        }
    }

    suspend fun fetchUserTradingRoleList(): Resource<UserTradingRole> {
        return request(FetchUserTradeRoleSuspend())
    }
}
