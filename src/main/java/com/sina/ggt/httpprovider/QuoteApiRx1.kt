/*
 * Declares quote-related HTTP calls that Retrofit turns into RxJava 1 Observables. They cover
 * push-setting reads and updates, company profile, shareholder and dividend data, report dates,
 * managers, limit-up lists, order-book data, profit reports, stock diagnosis tags and quote
 * alarms. Each call is cold: the request is made only when the returned Observable is subscribed,
 * and the parsed response is its one emission. getAutoMessage, updatePushStatus and
 * getMessageSettings share the token and serverId keys on the same push path prefix, and
 * updatePushStatus sends its three switches as Int values. The three POST calls take a prebuilt
 * RequestBody, so the caller picks its content type and encoding, while the other calls send only
 * query parameters.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult
import com.sina.ggt.httpprovider.data.KCStockResult
import com.sina.ggt.httpprovidermeta.data.MessageSettingInfo
import com.sina.ggt.httpprovider.data.PkSySj
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.StockImage
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult
import com.sina.ggt.httpprovider.data.quote.HsDividendDistributionResult
import com.belromex.stock.finance.data.LibHsFinancialReportTimeResult
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult
import com.sina.ggt.httpprovidermeta.data.quote.HsShareHolderResult
import com.belromex.list.data.ReportProfitInfo
import com.sina.ggt.httpprovidermeta.data.quote.limitup.LimitUpResult
import com.sina.ggt.httpprovider.data.quote.limitup.LimitUpResultBean
import com.sina.ggt.httpprovider.data.quote.limitup.LimitUpViewResultBean

import rx.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuoteApiRx1 {

    /**
     * 获取所有自动推送的是否开启
     */
    @GET("rjhy-stock-diagnosis/api/1/push/automatically/gw/count")
    fun getAutoMessage(@Query("token") token: String?, @Query("serverId") serverId: String?, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Observable<PushMessageResult>

    /**
     * 股票更新消息推送状态
     * @param token sso token
     * @param serverId 用来标识设备唯一id
     * @param appCode 该接口的appCode
     * @param isNoon 午间推送开关
     * @param isEvening 晚间推送开关
     * @param isWeekly 每周推送开关
     */
    @GET("rjhy-stock-diagnosis/api/1/push/automatically/gw/updatePushStatus")
    fun updatePushStatus(@Query("token") token: String?, @Query("serverId") serverId: String?, @Query("appCode") appCode: String?, @Query("isNoon") isNoon: Int, @Query("isEvening") isEvening: Int, @Query("isWeekly") isWeekly: Int): Observable<Result<Any>>

    /**
     * 获取公司介绍
     */
    @POST("rjhy-quote-news/api/1/stock/a/brief")
    fun getHsIntroduction(@Body body: RequestBody?): Observable<HsIntroduceResult>

    /**
     * 获取股东结构
     */
    @POST("rjhy-quote-news/api/1/stock/a/holder")
    fun getHsShareHolder(@Body body: RequestBody?): Observable<HsShareHolderResult>

    /**
     * 获取分红派息详情
     */
    @POST("rjhy-quote-news/api/1/stock/a/dividend")
    fun getHsDividendDistribution(@Body body: RequestBody?): Observable<HsDividendDistributionResult>

    /**
     * 获取财报披露时间
     */
    @GET("rjhy-quote-news/api/1/stock/a/report")
    fun getHsFinanceReportType(@Query("market") market: String?,
                               @Query("symbol") symbol: String?): Observable<LibHsFinancialReportTimeResult>

    /**
     * 获取公司高管信息
     */
    @GET("rjhy-quote-news/api/1/stock/a/manager")
    fun getHsCorpManager(@Query("market") market: String?,
                         @Query("code") code: String?): Observable<HsCompanyMasterResult>


    /**
     * 获取科创概念数据
     */
    @GET("rjhy-finance/api/1/stock/a/today/increase")
    fun getKCConcept(@Query("quoteCode") quoteCode: String?): Observable<Result<KCStockResult>>

    /**
     * 获取消息中心的推送配置
     */
    @GET("rjhy-stock-diagnosis/api/1/push/automatically/gw/queryPushStatus")
    fun getMessageSettings(@Query("token") token: String?, @Query("serverId") serverId: String?, @Query("appCode") appCode: String?): Observable<Result<MessageSettingInfo>>

    /**
     *获取股票下的涨停原因列表
     * @param tradeDate 交易日期
     */
    @GET("rjhy-stock-diagnosis/api/1/gw/zdfb/getZDJMList")
    fun getLimitUpDirectionResult(@Query("tradeDate") tradeDate: String?): Observable<LimitUpResult<LimitUpResultBean>>


    /**
     *涨停方向分布信息
     *@param  tradeDate  交易日期
     */
    @GET("rjhy-stock-diagnosis/api/1/gw/zdfb/getZDFBList")
    fun getLimitUpDirectionViewResult(@Query("tradeDate") tradeDate: String?): Observable<LimitUpResult<LimitUpViewResultBean>>

    /**获取盘口数据
     * @param symbol 股票code
     * @param market 交易所
     */
    @GET("rjhy-finance/api/1/stock/quote/handicap")
    fun getSySj(@Query("market") market: String?,
                @Query("symbol") symbol: String?): Observable<Result<PkSySj>>

    /**
     * 获取盈利报告信息
     */
    @GET("rjhy-quote-news/api/1/stock/a/report/profit")
    fun getReportProfitInfo(@Query("symbol") symbol: String?,
                            @Query("market") market: String?): Observable<Result<List<ReportProfitInfo>>>

    /**
     * 获取个股诊断数据
     * @param symbol 股票symbol
     */
    @GET("go-stock-diagnosis/api/1/stock/portrait/tag")
    fun getStockDiagnosis(@Query("symbol") symbol: String?): Observable<Result<StockImage>>

    /**行情新提醒列表
     * @param tradingDay 时间
     * @param page 页码( 1 )
     * @param pageSize 数量( 20 )
     */
    @GET("rjhy-quote-sector/api/1/anomaly/signal/list/current")
    fun getQuoteAlarms(@Query("tradingDay") tradingDay: Long?, @Query("page") page: Int? = 1, @Query("pageSize") pageSize: Int? = 20): Observable<Result<List<QuoteAlarm>>>
}
