/*
 * Declares Retrofit GET calls for education, VIP membership, investment tool and plate data, and
 * Retrofit decodes each JSON response into the declared wrapper type. Most calls return a cold
 * RxJava Observable, so no request is sent until a subscriber attaches, and failures arrive
 * through onError. getMasterCourse is the exception: it is a suspend call that runs the request
 * when it is invoked from a coroutine. Paths are relative and resolve against the base URL of the
 * Retrofit instance that creates this interface.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.plate.PlateHomeModel
import com.sina.ggt.httpprovider.data.plate.PlateListModel
import com.sina.ggt.httpprovider.data.vip.IndexOrderResp
import com.sina.ggt.httpprovider.data.vip.JiuFangResult
import com.sina.ggt.httpprovider.data.vip.NuggetResult
import com.sina.ggt.httpprovider.data.vip.ToolsAuthResult
import com.sina.ggt.httpprovider.data.vip.VipCourseBean
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStock
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStockResult
import com.sina.ggt.httpprovider.vip.InvestmentAdvisoryServiceBean
import com.sina.ggt.httpprovider.vip.StockInvestBean
import com.sina.ggt.httpprovider.vip.VipCommonUserInfo
import com.sina.ggt.httpprovider.vip.VipHeaderCardItemItem
import com.sina.ggt.httpprovider.vip.VipHeaderInfo
import com.sina.ggt.httpprovider.vip.VipLivingData
import com.sina.ggt.httpprovider.vip.VipPointData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BaseEduApi {


    // 盘口提示
    @GET("quote-indicator/api/1/education/ntype/warn")
    fun fetchTalsaNorStockWarning(@Query("limitOne") limitOne: Int?,
                                       @Query("limitTwo") limitTwo: Int?,
                                       @Query("pageNum") pageNum: Int?,
                                       @Query("pageSize") pageSize: Int?): Observable<TalsaNorWarningStockResult<List<TalsaNorWarningStock>>>

    /**
     * This call and getNuggetHaveAuth send the same courseNo and decode into the same
     * NuggetResult; only the info path versus the home path differs.
     */
    @GET("strategy-group/api/1/stock/cast/tool/strategy/info")
    fun getNuggetNoAuth(@Query("courseNo") courseNo: String?): Observable<Result<NuggetResult>>

    @GET("strategy-group/api/1/stock/cast/tool/strategy/home")
    fun getNuggetHaveAuth(@Query("courseNo") courseNo: String?): Observable<Result<NuggetResult>>

    @GET("stock-selector/api/1/stock/cast/tool/dragon/home")
    fun getJiuFang(): Observable<Result<JiuFangResult>>

    @GET("rjhy-edu-uranus/api/1/education/gw/member/permission/courses")
    fun getHeaderCardData(@Query("username") username: String?): Observable<Result<List<VipHeaderCardItemItem>>>

    /**
     * This call and getTabTools share the ToolsAuthResult element type, so the same parsing
     * applies to either list and only the path differs.
     */
    @GET("rjhy-edu-uranus/api/1/education/gw/member/courses/recommend/invest")
    fun getRecommendTools(): Observable<Result<List<ToolsAuthResult>>>

    @GET("rjhy-edu-uranus/api/1/education/gw/member/courses/invest")
    fun getTabTools(): Observable<Result<List<ToolsAuthResult>>>

    @GET("rjhy-edu-uranus/api/1/vip/label/labelPermission")
    fun getVipHeader(): Observable<Result<VipHeaderInfo>>

    @GET("rjhy-edu-uranus/api/1/education/gw/member/courses/living")
    fun getVipLiving(): Observable<Result<VipLivingData>>

    @GET("rjhy-edu-uranus/api/1/education/gw/member/courses/news")
    fun getVipPoint() : Observable<Result<List<VipPointData>>>

    /**
     * Because this is a suspend call, it returns the decoded body directly and throws
     * HttpException on a non-2xx status instead of emitting an error. The nullable return type
     * lets a response with no body come back as null rather than failing.
     */
    @GET("rjhy-edu-uranus/api/1/education/gw/member/courses/package")
    suspend fun getMasterCourse() : Result<List<VipCourseBean>>?

    @GET("rjhy-edu-uranus/api/1/gw/education/course/getRecommendCourse")
    fun getIndexOrder(@Query("appCode") appCode: String?): Observable<Result<List<IndexOrderResp>>>

    /**
     * These config lists take no arguments, so every call repeats the identical request.
     */
    @GET("rjhy-edu-uranus/api/1/stockInvestConfig/search")
    fun getVipPrerogativeIndex() : Observable<Result<List<StockInvestBean>>>

    @GET("rjhy-edu-uranus/api/1/education/gw/member/vip/list")
    fun getCommonUserInfo() : Observable<Result<VipCommonUserInfo>>

    @GET("rjhy-edu-uranus/api/1/investmentAdvisoryServiceConfig/list")
    fun getInvestmentAdvisoryService() : Observable<Result<List<InvestmentAdvisoryServiceBean>>>

    /**
     * 获取板块数据 热点/概念/行业 默认热点
     */
    @GET("stock-selector/api/1/plate/wind/disorderly/list")
    fun getPlateListData(
            @Query(value = "page")
            page: String,
            @Query(value = "pageSize")
            pageSize: String,
            @Query(value = "period")
            period: String,
            @Query(value = "sort")
            sort: String
    ): Observable<Result<PlateListModel>>

    /**
     * 获取快速轮代数据 今日行情概览数据
     */
    @GET("stock-selector/api/1/plate/wind/home/info")
    fun fetchQuotePlateWindData(): Observable<Result<PlateHomeModel>>
}
