/*
 * Declares Retrofit endpoints of the quote news service for A-share finance news, announcements
 * and research reports, with relative paths resolved against the base URL that BaseUrlProvider
 * maps to NewsApi. getNewsList and getAnList return RxJava 2 Observables while the rest return
 * RxJava 1 ones, so whatever Retrofit instance serves this interface needs call adapters for both
 * kinds.
 */
package app.quote.api

import com.belromex.common.data.LibResult
import com.belromex.list.data.ReportProfitInfo
import com.belromex.list.data.ReportRatingInfo
import com.belromex.list.data.ResearchReportListInfo
import com.belromex.list.data.kd.HsQuoteAn
import com.belromex.list.data.kd.LibHsQuoteNews
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NewsApi {
    /*A股新闻*/
    @GET("rjhy-quote-news/api/1/stock/a/finance/list")
    fun getNewsList(@QueryMap params: @JvmSuppressWildcards Map<String?, Any?>): Observable<LibResult<LibHsQuoteNews?>?>

    @GET("rjhy-quote-news/api/1/stock/a/finance/list")
    fun getFinanceNews(
        @Query("symbol") symbol: String?,
        @Query("market") market: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("sentimentLabel") sentimentLabel: String?
    ): rx.Observable<LibResult<LibHsQuoteNews?>?>
    //个股公告列表
    @GET("rjhy-quote-news/api/1/stock/a/announcements/list")
    fun getAnnouncements(@QueryMap params: @JvmSuppressWildcards Map<String?, Any?>): rx.Observable<LibResult<HsQuoteAn?>?>
    //公告列表
    @GET("rjhy-quote-news/api/1/stock/a/announcements/list")
    fun getAnList(@QueryMap params: @JvmSuppressWildcards Map<String?, Any?>): Observable<LibResult<HsQuoteAn?>?>

    /**
     * Report paging uses the query name page, whereas finance news uses pageNo; the rating and
     * profit calls take only symbol and market.
     */
    @GET("rjhy-quote-news/api/1/stock/a/report/list")
    fun getResearchReports(
        @Query("symbol") symbol: String?,
        @Query("market") market: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): rx.Observable<LibResult<List<ResearchReportListInfo?>?>?>?
    @GET("rjhy-quote-news/api/1/stock/a/report/rating")
    fun getReportRatings(
        @Query("symbol") symbol: String?,
        @Query("market") market: String?
    ): rx.Observable<LibResult<List<ReportRatingInfo?>?>?>?

    @GET("rjhy-quote-news/api/1/stock/a/report/profit")
    fun getReportProfitInfo(
        @Query("symbol") symbol: String?,
        @Query("market") market: String?
    ): rx.Observable<LibResult<List<ReportProfitInfo?>?>?>?
}
