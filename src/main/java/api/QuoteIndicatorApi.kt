/*
 * Declares the Retrofit GET endpoints used to load chart indicator data, each returning an RxJava
 * Observable whose payload is wrapped in Result. Most methods call the same multiple-index path
 * and differ only in the bean type the response is parsed into, so the query map the caller builds
 * decides which indicator the server returns. Two methods instead take symbol and market as
 * separate query values on other services, and queryFundPlay names each query value itself.
 */
package api

import com.nortevio.stock.chartmeta.model.FiveColorsVolBean
import com.nortevio.stock.chartmeta.model.FundPlayBean
import com.nortevio.stock.chartmeta.model.MainJettonBean
import com.nortevio.stock.chartmeta.model.MoodPeriodBean
import com.nortevio.stock.chartmeta.model.NineTransData
import com.nortevio.stock.chartmeta.model.OverlayIndexForStockBean
import com.nortevio.stock.chartmeta.model.OverlayPlateForStockBean
import com.nortevio.stock.chartmeta.model.RainbowIndexBean
import com.nortevio.stock.chartmeta.model.Result
import com.nortevio.stock.chartmeta.model.RirBean
import com.nortevio.stock.chartmeta.model.TJTrendBean
import com.nortevio.stock.chartmeta.model.TjqBean
import com.nortevio.stock.chartmeta.model.TrendHongtuBean
import com.nortevio.stock.chartmeta.model.UpSpaceData
import rx.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface QuoteIndicatorApi {
    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryFiveColorsVol(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Result<List<FiveColorsVolBean>>>

    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryMainJetton(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Result<List<MainJettonBean>>>

    /**
     * 获取市场情绪模型信号数据
     */
    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryMoodPeriod(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Result<List<MoodPeriodBean>>>

    /**
     * Unlike its neighbours, the parameter map and the returned Observable are both declared
     * nullable here.
     */
    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryTrendHongtu(@QueryMap params: Map<String, @JvmSuppressWildcards Any>?): Observable<Result<List<TrendHongtuBean>>>?


    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryTJTrend(@QueryMap params: Map<String, @JvmSuppressWildcards Any>?): Observable<Result<List<TJTrendBean>>>

    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryRir(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Result<List<RirBean>>>


    /**
     * Fetches overlay index info for a single stock by symbol and market; Retrofit leaves out a
     * query value that is null.
     */
    @GET("rjhy-market-info/api/1/kline/index/info")
    fun queryOverlayIndexForStock(@Query("symbol") symbol:String?, @Query("market") market: String?): Observable<Result<OverlayIndexForStockBean>>

    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryUpSpace(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Result<List<UpSpaceData>>>

    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryTjq(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Result<List<TjqBean>>>

    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryNineTrans(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Result<List<NineTransData>>>

    /**
     * Uses the sector service to list plates for a stock, taking the same symbol and market pair
     * as queryOverlayIndexForStock.
     */
    @GET("rjhy-quote-sector/api/1/query/stock/plate/list")
    fun queryOverlayPlate(@Query("symbol") symbol:String?, @Query("market") market: String?): Observable<Result<OverlayPlateForStockBean>>

    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryRainbowIndex(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<Result<List<RainbowIndexBean>>>

    /**
     * Shares the multiple-index path but names period, time range and dataKey explicitly; any null
     * argument is dropped from the query.
     */
    @GET("rjhy-quote-indicator/api/1/query/multiple/index/data")
    fun queryFundPlay(@Query("market") market: String?, @Query("symbol") symbol: String?, @Query("period") period: Int?,
                      @Query("startTime") startTime: Long?, @Query("endTime") endTime: Long?, @Query("dataKey") dataKey: String?): Observable<Result<List<FundPlayBean>>>
}
