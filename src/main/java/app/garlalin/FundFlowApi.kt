/*
 * Declares Retrofit suspend endpoints for fund-flow data: stock and individual rankings, sector
 * block capital, current index inflow, batched minute flow and feature rankings. Each call wraps
 * its payload in Resource, and FundFlowService builds the one instance that callers share.
 */
package app.garlalin

import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.MarketIndividualRequestBody
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.MarketRequestBody
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.PlateFundBean
import com.sina.ggt.httpprovider.data.mainfund.FundMinBean
import com.sina.ggt.httpprovider.data.quote.FeatureRankingItem
import com.sina.ggt.httpprovider.data.quote.MainFundTopItemInfoList
import com.sina.ggt.httpprovider.data.quote.StockRankingRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FundFlowApi {

    @POST("acme-capital-index/api/1/stock/fund/flow/rank")
    suspend fun getStockFundFlowRank(
        @Body body: StockRankingRequest
    ): Resource<IndividualStockFundBean>


    @POST("acme-quote-sector/api/2/plate/block/capital")
    suspend fun getPlateFundFlow(
        @Body body: MarketRequestBody
    ): Resource<PlateFundBean>


    /**
     * Posts to the same path as getStockFundFlowRank but sends a MarketIndividualRequestBody, so
     * the two calls differ only in the request body they serialize.
     */
    @POST("acme-capital-index/api/1/stock/fund/flow/rank")
    suspend fun getIndividualFundFlowRank(
        @Body body: MarketIndividualRequestBody
    ): Resource<IndividualStockFundBean>


    @GET("acme-capital-index/api/1/index/current/flow/in")
    suspend fun getCurrentFlowIn(
    ): Resource<MainFundTopItemInfoList>

    /**
     * All codes go out in one query string; when tradingDay is null, Retrofit leaves that
     * parameter off the URL.
     */
    @GET("acme-capital-index/api/1/index/flow/min/info/batch")
    suspend fun getMinFlowInfoBatch(
        @Query("codes") codes: String,
        @Query("tradingDay") tradingDay: Long?
    ): Resource<FundMinBean>

    /**
     * The flow path segment comes from type, and filter is always sent, as false when the caller
     * omits it.
     */
    @GET("acme-capital-index/api/1/stock/fund/featuresranking/{flow}")
    suspend fun fetchFeatureRankingList(
        @Path("flow") type: String?,
        @Query("filter") checked: Boolean = false
    ): Resource<List<FeatureRankingItem>>

}
