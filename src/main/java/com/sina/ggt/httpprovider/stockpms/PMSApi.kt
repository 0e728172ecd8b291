/*
 * Declares Retrofit GET endpoints for one stock's risk portrait, its risk summary and each
 * detailed risk category. Every method sends the stock code as the "symbol" query parameter and
 * returns an RxJava Observable of Result wrapping a response bean, so no request is made until it
 * is subscribed. Paths are relative and resolve against the Retrofit instance's base URL.
 */
package com.sina.ggt.httpprovider.stockpms

import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Methods share no state and can be called in any order. Only the violation list takes paging and
 * a riskType filter; riskType is marked encoded, so Retrofit sends it as given and callers must
 * encode reserved characters themselves.
 */
interface PMSApi {
    /**
     * Returns the portrait, whose bean nests the alarm log, summary and dimension sections.
     */
    @GET("api/1/stock/portrait")
    fun getProfileDetailData(
        @Query("symbol")
        stockCode: String
    ): Observable<Result<ProfileDetailNetBean>>


    /**
     * Returns per-category hit counts; the endpoints below give each category's detail.
     */
    @GET("api/1/stock/ray/home")
    fun getMineSweepingSummaryData(
        @Query("symbol")
        stockCode: String
    ): Observable<Result<MineSweepingSummaryNetBean>>


    /**
     * 风险-审计风险
     */
    @GET("api/1/stock/ray/audit/risk")
    fun getRiskAuditData(
        @Query("symbol")
        stockCode: String
    ): Observable<Result<RiskAuditNetBean>>


    /**
     * 债务风险
     */
    @GET("api/1/stock/ray/debt/risk")
    fun getRiskDebtsData(
        @Query("symbol")
        stockCode: String
    ): Observable<Result<RiskDebtsNetBean>>


    /**
     * 风险-商誉减值
     */
    @GET("api/1/stock/ray/goodwill/impairment")
    fun getRiskGoodwillData(
        @Query("symbol")
        stockCode: String
    ): Observable<Result<RiskGoodwillNetBean>>


    /**
     * 风险-不合规风险
     */
    @GET("api/1/stock/ray/restricted/ban")
    fun getRiskRestrictionData(
        @Query("symbol")
        stockCode: String
    ): Observable<Result<RiskRestrictionNetBean>>


    /**
     * 违法违规统计
     */
    @GET("api/1/stock/ray/illegal/law/count")
    fun getRiskViolationCountData(
        @Query("symbol")
        stockCode: String
    ): Observable<Result<RiskViolationCountNetBean>>


    /**
     * 风险-重大违法违规列表
     */
    @GET("api/1/stock/ray/illegal/law/list")
    fun getRiskViolationListData(
        @Query("symbol")
        stockCode: String,
        @Query("riskType", encoded = true)
        riskType: String,
        @Query("page")
        page: Int,
        @Query("limit")
        limit: Int
    ): Observable<Result<RiskViolationListNetBean>>

}
