package com.sina.ggt.httpprovidermeta

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.multidimensional.HistoryNicePloyItem
import com.sina.ggt.httpprovidermeta.data.multidimensional.Performance
import com.sina.ggt.httpprovider.data.quote.Handicap
import com.sina.ggt.httpprovider.data.quote.HsQuoteAn
import com.sina.ggt.httpprovider.data.quote.HsQuoteNews
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * All responses use the httpprovidermeta.data.Result envelope. The QueryMap methods send map keys
 * verbatim, so keys must match the names listed in each doc comment. A key left out of the map is
 * simply not sent. The maps are typed with non-null values, which fits Retrofit's rejection of
 * null QueryMap values.
 */
interface QuoteApiRx2 {


    /**
     *盘口数据添加其他标签
     */
    @GET("rjhy-finance/api/1/stock/quote/handicap/tag")
    fun fetchHandicapLabel(@Query("market") market: String?, @Query("symbol") symbol: String?): Observable<Result<Handicap>>

    /**
     * Takes no query parameters; the six-dimension strategy comes back as one HistoryNicePloyItem.
     */
    @GET("go-stock-selector/api/1/stock/dimension/six/strategy")
    fun getHistoryNicePloy(): Observable<Result<HistoryNicePloyItem>>

    /**
     * sid is non-nullable, so it is always sent; results come back as a list of Performance.
     */
    @GET("go-stock-selector/api/1/stock/dimension/six/history/performance")
    fun getPerformanceData(
        @Query("sid") sid: String
    ): Observable<Result<List<Performance>>>


    /**
     * A 股公告
     * @Query("code") 代码
     * @Query("market") 市场
     * @Query("pageSize") 页数
     * @Query("page") 页码
     */
    @GET("rjhy-quote-news/api/1/stock/a/announcements/list")
    fun getAnList(
        @QueryMap queryMap: MutableMap<String, Any>
    ): Observable<Result<HsQuoteAn>>


    /**
     * A 股新闻
     * @Query("code") 代码
     * @Query("market") 市场
     * @Query("type") 类型  资讯:01  研报:02
     * @Query("pageSize") 页数
     * @Query("page") 页码
     */
    @GET("rjhy-quote-news/api/1/stock/a/finance/list")
    fun getNewsList(
        @QueryMap queryMap: MutableMap<String, Any>
    ): Observable<Result<HsQuoteNews>>

    /**
     * 添加业绩预告
     * @Query("market") 市场
     * @Query("period") 几季度
     * @Query("title") 标题
     * @Query("handlerName") 标题对应的多维度模块名字
     * @Query("handlerUrl") 标题对应的多维度模块地址
     * @Query("link") 标题对应的新闻地址
     * @Query("symbol") 代码
     * @Query("year") 哪个年份
     */
    @GET("rjhy-stock-diagnosis/api/1/push/automatically/gw/addEarningsReportHandler")
    fun addEarningsReport(@QueryMap params: MutableMap<String, Any>): Observable<Result<String>>

}
