/*
 * Retrofit interface, built on the AI_VIDEO domain, for stock search, the hot-search stock list
 * and a stock's video list, each delivered as an RxJava Observable of Result. getStockList sends
 * removeST=1 unless the caller passes another value.
 */
package app.alrivan.network

import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.StockSearchEntity
import com.soltetec.alrivan.data.MicroHotQuoteBean
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CourseSearchService {

    /**
     * Every entry of the caller's map becomes a query parameter; no keys are fixed here.
     */
    @GET("rjhy-quote-search/api/1/asearch")
    fun searchStocks(@QueryMap queryMap: HashMap<String, Any>): Observable<Result<StockSearchEntity>>

    /**
     * 获取热搜股票列表
     */
    @Headers("netCache:172800")
    @GET("go-stock-diagnosis/api/1/stock/a/hot/search")
    fun getStockList(@Query("removeST") removeST: String = "1"): Observable<Result<List<MicroHotQuoteBean>>>

    /**
     * 获取课程视频列表
     */
    @GET("rjhy-quote-news/api/1/stock/a/overview/videos/list")
    fun getVideoList(
        @Query("symbol") symbol: String?, @Query("market") market: String?,
        @Query("startTime") startTime: Long?, @Query("endTime") endTime: Long?,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<List<AlriVanBean>>>

}
