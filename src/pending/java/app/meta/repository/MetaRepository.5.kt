package app.meta.repository

import androidx.lifecycle.MutableLiveData
import app.base2.BaseRepository
import com.soltetec.basemeta.framework.Resource
import com.soltetec.meta.data.IntentHintItemInfo
import com.soltetec.meta.data.MarginFinanceBean
import com.soltetec.meta.data.MarketLimitBean
import com.soltetec.meta.data.PeldaTecInfoBean
import com.soltetec.meta.data.MetaAnalysisBean
import com.soltetec.meta.data.MetaMainFundBean
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.MetaOverviewDistribution
import com.soltetec.meta.data.MetaRecommendStockBean
import com.soltetec.meta.data.MetaSunRainBean
import com.soltetec.meta.data.MultiStockBean
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import meta.api.DiscoverSectorApi
import meta.api.MarketFundFlowApi
import meta.api.MetaApi
import meta.api.MetaApi2
import meta.api.MetaMarketApi
import meta.api.FenneRoApi
import meta.api.QuestionLibraryApi
import resource.ui.ResourceFetcher

// Suspend data fetchers and lazily built API accessors of the meta repository.
// Members used here that are declared in other parts of the class:
// class GetIntentHintSuspend
// class FetchMyOptionalListLambda
// object WrapperStockResultMapper
class MetaRepository(val metaApi: MetaApi) : BaseRepository() {

    /**
     * Built on first access and then reused by this repository; Kotlin's default lazy is
     * synchronized, so concurrent first calls still create one instance.
     */
    val diagnosisApi: MetaApi2 by lazy {
        ApiFactory.getApiFactory().create(MetaApi2::class.java)
    }
    private val rankService: MetaMarketApi by lazy {
        ApiFactory.getApiFactory().create(MetaMarketApi::class.java)
    }
    private val dataApi: MarketFundFlowApi by lazy {
        ApiFactory.getApiFactory().create(MarketFundFlowApi::class.java)
    }
    private val ddxService: DiscoverSectorApi by lazy {
        ApiFactory.getApiFactory().create(DiscoverSectorApi::class.java)
    }
    private val riseFallService: FenneRoApi by lazy {
        ApiFactory.getApiFactory().create(FenneRoApi::class.java)
    }

    private val historyApi: QuestionLibraryApi by lazy {
        ApiFactory.getApiFactory().create(QuestionLibraryApi::class.java)
    }

    var closeDisposable: Disposable? = null

    suspend fun fetchMainFundData(symbol: String, market: String): Resource<MetaMainFundBean?> {
        // callRequest bodies call handleResponse on the response themselves, while request bodies
        // return the raw API result.
        return callRequest {
            dataApi.queryFundFlowCard(symbol, market).handleResponse()
        }
    }

    suspend fun fetchIntentHintList(): Resource<MutableList<IntentHintItemInfo>?> {
        // A new GetIntentHintSuspend is passed on every call, so no request state carries over
        // between fetches.
        return request(GetIntentHintSuspend())
    }

    /**
     * Parameter order differs from fetchMainFundData; both forward exactly the order their API
     * method takes.
     */
    suspend fun fetchMarginFinanceList(market: String, symbol: String): Resource<MutableList<MarginFinanceBean>?> {
        return callRequest {
            diagnosisApi.getMarginFinanceList(market, symbol).handleResponse()
        }
    }

    suspend fun getPeldaTec(): Resource<PeldaTecInfoBean> {
        return request {
            diagnosisApi.getPeldaTecInfo()
        }
    }

    suspend fun fetchMarketAnalysisData(page: Int, limit: Int): Resource<MetaAnalysisBean?> {
        return callRequest {
            diagnosisApi.getAnalysisList(page, limit).handleResponse()
        }
    }

    /**
     * Returning this accessor creates the lazy instance on first call, so callers share it with
     * this repository.
     */
    fun getMarketDataApi(): QuestionLibraryApi {
        return historyApi
    }

    suspend fun fetchMarketLimitData(currentTime: Long): Resource<MarketLimitBean?> {
        return request {
            diagnosisApi.getLimitUpStatistics(currentTime)
        }
    }

    fun getRankingApi(): DiscoverSectorApi {
        return ddxService
    }

    suspend fun fetchMarketSunRainData(): Resource<MetaSunRainBean?> {
        return callRequest {
            diagnosisApi.getSunRainData().handleResponse()
        }
    }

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
            // The arguments are fixed, so every caller gets the same distribution query whatever
            // screen it serves.
            rankService.queryStockUpDownDistribution(0, null)
        }
    }

    suspend fun fetchOptionalStockList(): Resource<MutableList<MetaOptionalStockBean>?> {
        return request(FetchMyOptionalListLambda())
    }

    /**
     * Each call builds a new fetcher and returns a new LiveData, so observers of an earlier call
     * do not see this one's results.
     */
    fun observeWrapperStocks(): MutableLiveData<Resource<MutableList<WrapperStock>?>> {
        return object : ResourceFetcher<MutableList<WrapperStock>?>() {
            /**
             * pageNum is ignored, so every page request fetches the same full stock list through
             * WrapperStockResultMapper.
             */
            override fun requestPage(pageNum: Int): Observable<Result<MutableList<WrapperStock>?>> {
                return diagnosisApi.getStockList().map(WrapperStockResultMapper)
            }
        }.observeResult()
    }

    suspend fun fetchNationalHotList(limit: Int): Resource<MetaRecommendStockBean?> {
        return request {
            diagnosisApi.getNationalHotList(limit)
        }
    }

    fun getMainFundApi(): MarketFundFlowApi {
        return dataApi
    }

}
