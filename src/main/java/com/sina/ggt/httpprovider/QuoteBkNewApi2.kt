package com.sina.ggt.httpprovider

import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.northstar.NorthStarMap
import com.sina.ggt.httpprovider.entity.Result

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 版块新增接口
 */
interface QuoteBkNewApi2 {

    /**
     * 北向资金大模型-天狼星图
     */
    @GET("rjhy-capital-index/api/1/north/sky/stock")
    suspend fun getNorthStarList(@Query("quadrant") quadrant: Int?, @Query("page") page: Int?,
                                 @Query("limit") limit: Int? = 20, @Query("sortField") sortField: String? = "score",
                                 @Query("sortType") sortType: String? = "desc"): Resource<NorthStarMap>

    /**
     * 北向资金大模型-板块联动气泡图
     */
    @GET("rjhy-capital-index/api/1/north/sky/bubble")
    suspend fun getBubble(@Query("quadrant") quadrant: Int?,
                          @Query("limit") limit: Int? = 20, @Query("quadrantBubbleNum") quadrantBubbleNum: Int? = 15): Resource<NorthStarMap>

    /**
     * 北向资金大模型-天狼星图按区间查询
     */
    @GET("rjhy-capital-index/api/1/north/sky/quadrant/stock/range")
    suspend fun getSearchNorthStarList(@Query("quadrant") quadrant: Int?, @Query("start") start: Int?,
                                       @Query("end") end: Int? = 20): Resource<NorthStarMap>

    /**
     * 今日正面提示
     */
    @GET("rjhy-quote-sector/api/1/wind/plate/positive")
    fun getTodayGoodData(@Query("symbol") symbol: String): Observable<Result<TodayGoodBean>>
}
