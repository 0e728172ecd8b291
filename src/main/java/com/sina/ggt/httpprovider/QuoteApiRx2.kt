/*
 * Declares RxJava 2 Retrofit calls for handicap labels, six-dimension strategy data, stock news
 * and announcement lists, earnings-report reminders and pattern-based stock selection. Each
 * Observable is cold and sends its request on subscription. The list and reminder calls take a
 * free-form query map, so the caller decides every parameter name. The two pattern POST calls send
 * request objects through the Retrofit body converter.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.patternselect.ClassicalPatternItem
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import com.sina.ggt.httpprovider.data.patternselect.NewSelectInfoItem
import com.sina.ggt.httpprovider.data.patternselect.OneYearExpression
import com.sina.ggt.httpprovider.data.patternselect.QuantDataModel
import com.sina.ggt.httpprovider.data.patternselect.RequestNewSelectInfoItem
import com.sina.ggt.httpprovider.data.patternselect.RequestOneYearExpression
import com.sina.ggt.httpprovider.data.quote.Handicap
import com.sina.ggt.httpprovider.data.quote.HsQuoteAn
import com.sina.ggt.httpprovidermeta.data.multidimensional.HistoryNicePloyItem
import com.sina.ggt.httpprovidermeta.data.multidimensional.Performance
import retrofit2.http.Query
import com.sina.ggt.httpprovider.data.quote.HsQuoteNews

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface QuoteApiRx2 {

    /**
     * A null market or symbol is dropped from the query rather than sent empty.
     */
    @GET("rjhy-finance/api/1/stock/quote/handicap/tag")
    fun fetchHandicapLabel(@Query("market") market: String?, @Query("symbol") symbol: String?): Observable<Result<Handicap>>

    /**
     * Takes no parameters, so every call asks for the same resource.
     */
    @GET("go-stock-selector/api/1/stock/dimension/six/strategy")
    fun getHistoryNicePloy(): Observable<Result<HistoryNicePloyItem>>

    /**
     * Unlike most calls here, sid is non-null, so a Kotlin caller cannot leave it out.
     */
    @GET("go-stock-selector/api/1/stock/dimension/six/history/performance")
    fun getPerformanceData(@Query("sid") sid: String): Observable<Result<List<Performance>>>

    /**
     * 获取个股资讯列表
     * @param params 查询参数
     */
    @GET("rjhy-quote-news/api/1/stock/a/finance/list")
    fun getNewsList(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<HsQuoteNews>>


    /**
     * 获取所有公司公告信息
     * @param params 查询参数
     */
    @GET("rjhy-quote-news/api/1/stock/a/announcements/list")
    fun getAnList(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<HsQuoteAn>>

    /**
     * 添加财报提醒
     * @param params 查询参数
     */
    @GET("rjhy-stock-diagnosis/api/1/push/automatically/gw/addEarningsReportHandler")
    fun addEarningsReport(@QueryMap params: @JvmSuppressWildcards Map<String, Any>): Observable<Result<String>>

    /**
     * 获取经典形态记录
     */
    @GET("shape/api/1/stock/shape/record")
    fun getClassicalPattern(): Observable<Result<List<ClassicalPatternItem>>>

    /**
     * 获取历史选股记录
     */
    @GET("shape/api/1/stock/history/record")
    fun getHistoryStock(): Observable<Result<List<HistoryStockItem>>>

    /**
     * 获取新版选股数据
     */
    @POST("shape/api/1/shape/new/info")
    fun getNewSelect(@Body requestNewSelectInfoItem: RequestNewSelectInfoItem): Observable<Result<NewSelectInfoItem>>

    /**
     * 获取形态近一年表现
     */
    @POST("shape/api/1/shape/history/info")
    fun getOneYearExpression(@Body requestOneYearExpression: RequestOneYearExpression): Observable<Result<OneYearExpression>>

    /**
     * 量化选股
     */
    @Headers("netCache:172800")
    @GET("shape/api/1/shape/stock/home")
    fun getQuantStock(): Observable<Result<List<QuantDataModel>>>
}
