package com.sina.ggt.httpprovidermeta

import com.soltetec.meta.data.MetaPkSySj
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.quote.HsIntroduceResult
import com.sina.ggt.httpprovidermeta.data.quote.limitup.LimitUpResult
import com.sina.ggt.httpprovidermeta.data.quote.limitup.LimitUpViewResultBean
import rx.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call here returns rx.Observable (RxJava 1) around its response type, unlike the RxJava 2 Observable-based QuoteApiRx2.
 * getHsIntroduction takes a prebuilt RequestBody, so the caller sets its encoding and content
 * type.
 */
interface QuoteApiRx1 {


    /**
     * 涨停方向观点
     */
    @GET("rjhy-stock-diagnosis/api/1/gw/zdfb/getZDFBList")
    fun getLimitUpDirectionViewResult(
        @Query("tradeDate") tradeDate: String?
    ): Observable<LimitUpResult<LimitUpViewResultBean>>

    /**
     * 沪深 简介
     */
    @POST("rjhy-quote-news/api/1/stock/a/brief")
    fun getHsIntroduction(@Body body: RequestBody?): Observable<HsIntroduceResult>

    /**
     *获取A股管理层信息
     */
    @GET("rjhy-quote-news/api/1/stock/a/manager")
    fun getHsCorpManager(@Query("market") market: String?, @Query("code") code: String?): Observable<HsCompanyMasterResult>

    /**
     * This path is quote/handicap. QuoteApiRx2.fetchHandicapLabel uses quote/handicap/tag.
     * Retrofit omits a null market or symbol from the query.
     */
    @GET("rjhy-finance/api/1/stock/quote/handicap")
    fun getSySj(@Query("market") market: String?, @Query("symbol") symbol: String?): Observable<Result<MetaPkSySj>>

}
