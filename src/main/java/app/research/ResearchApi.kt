/*
 * Retrofit GET endpoints for research-report data, each a suspend call returning a nullable
 * Resource. Every parameter becomes a query parameter of the same name on a relative path,
 * resolved against the GOLD_RESEARCH domain that researchApi uses as its base. Paged calls take
 * pageNum and pageSize, and several also take sortKind and sortType strings that are passed
 * through as given. The industry, stock, stock-worth and morning arbitrage calls all return
 * IndustryWindData lists. The analyst calls are keyed by proId: the introduction and record calls
 * return one object each, while the report and distribution calls return paged lists.
 */
package app.research

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.researchgold.data.AnalystReportDetail
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData
import com.soltetec.jupiter.module.researchgold.data.LatestResearchInfo
import com.soltetec.jupiter.module.researchgold.data.MorningInfo
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.AnalystProfile
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.AnalystRecord
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportDistribution
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.ReportInfo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit leaves out a query parameter whose value is null, so getLastMonthList sends no key
 * parameter when key is null. Non-null Int and Long values are sent in their string form. As
 * suspend functions, these must be called from a coroutine, which suspends until the response is
 * converted. IndustryWindData is shared by four endpoints, so any change to that class affects all
 * of them.
 */
interface ResearchApi {

    // 报告详情列表。
    @GET("api/1/stock/a/report/nuggets/report/detail/info/list")
    suspend fun getReportDetailList(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("sortKind") sortKind: String,
        @Query("sortType") sortType: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Resource<List<AnalystReportDetail>>?

    // 晨会信息。
    @GET("api/1/stock/a/report/nuggets/morning/meeting/info")
    suspend fun getMorningMeeting(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Resource<List<MorningInfo>>?

    @GET("api/1/stock/a/report/nuggets/industry/last/five/list")
    suspend fun getIndustryLastFiveList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortKind") sortKind: String,
        @Query("sortType") sortType: String
    ): Resource<List<IndustryWindData>>?

    @GET("api/1/stock/a/report/nuggets/stock/last/five/list")
    suspend fun getStockLastFiveList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortKind") sortKind: String,
        @Query("sortType") sortType: String
    ): Resource<List<IndustryWindData>>?

    @GET("api/1/stock/a/report/nuggets/stock/worth/list")
    suspend fun getStockWorthList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortKind") sortKind: String,
        @Query("sortType") sortType: String
    ): Resource<List<IndustryWindData>>?

    // 最新研报
    @GET("api/1/stock/a/report/nuggets/last/month/list")
    suspend fun getLastMonthList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("key") key: String?,
        @Query("type") type: Int
    ): Resource<List<LatestResearchInfo>>?

    @GET("api/1/stock/a/report/nuggets/morning/arbitrage/space")
    suspend fun getMorningArbitrageSpace(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Resource<List<IndustryWindData>>?

    // 根据proId获取分析师简介
    @GET("api/1/stock/a/report/nuggets/analyst/introduction/info")
    suspend fun getAnalystIntroduction(
        @Query("proId") proId: Long
    ): Resource<AnalystProfile>?

    // 根据proId获取分析师战绩
    @GET("api/1/stock/a/report/nuggets/analyst/record/info")
    suspend fun getAnalystRecord(
        @Query("proId") proId: Long
    ): Resource<AnalystRecord>?

    // 根据proId获取分析师研报
    @GET("api/1/stock/a/report/nuggets/pro/report/info/list")
    suspend fun getProReportList(
        @Query("proId") proId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Resource<List<ReportInfo>>?

    // 根据proId获取分析师研报分布
    @GET("api/1/stock/a/report/nuggets/report/distribution/info")
    suspend fun getReportDistribution(
        @Query("proId") proId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortKind") sortKind: String,
        @Query("sortType") sortType: String
    ): Resource<List<ReportDistribution>>?
}
