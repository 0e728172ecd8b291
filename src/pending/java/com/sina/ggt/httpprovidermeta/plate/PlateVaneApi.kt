/*
 * Declares the HTTP endpoints for three areas: sector wind data (introduction, bubble chart,
 * hot-sector pictures), user-defined dragon-list stock groups, and technology market sentiment and
 * trend. Retrofit builds the implementation and resolves each relative path against its configured
 * base URL. Every method returns an RxJava Observable of Result<T>, and no request is sent until
 * something subscribes. Group calls share a groupId string that create returns inside an untyped
 * Result<Any>, so callers must read it themselves. The create, update and smartAdjust calls post a
 * RequestBody that the caller has already serialized. Delete and rename change state through GET
 * query parameters.
 */
package com.sina.ggt.httpprovidermeta.plate

import com.sina.ggt.httpprovidermeta.data.MarketMoodData
import com.sina.ggt.httpprovidermeta.data.MarketTrendData
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.dragon.DragonAdjustBean
import com.sina.ggt.httpprovidermeta.data.dragon.DragonDistribution
import com.sina.ggt.httpprovidermeta.data.dragon.DragonExclusiveWrapper
import com.sina.ggt.httpprovidermeta.data.dragon.DragonFlow
import com.sina.ggt.httpprovidermeta.data.dragon.DragonGroupList
import com.sina.ggt.httpprovidermeta.data.dragon.DragonHotData
import com.sina.ggt.httpprovidermeta.data.dragon.DragonRadar
import com.sina.ggt.httpprovidermeta.data.dragon.DragonTrendData
import com.sina.ggt.httpprovider.data.plate.PlateBubble
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import com.sina.ggt.httpprovider.data.plate.PlateIntroModel

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlateVaneApi {

    /**
     * Takes no parameters, so every subscription requests the same fixed introduction resource.
     */
    @GET("api/1/plate/wind/introduce")
    fun getPlateIntroData(): Observable<Result<PlateIntroModel>>

    /**
     * bubble chart data
     */
    @GET("api/1/plate/wind/details")
    fun getPlateBubbleData(
        @Query("period") period: String
    ): Observable<Result<PlateBubble>>

    /**
     * plate hot data
     */
    @GET("api/1/plate/wind/hot/picture")
    fun getPlateHotData(
            @Query("page") page: String,
            @Query("pageSize") pageSize: String,
            @Query("period") period: String,
            @Query("type") type: String
    ): Observable<Result<PlateHotModel>>

    /**
     * 魔方龙虎榜 -- 创建分组
     */
    @POST("api/1/stock/dragon/group/create")
    fun createDragon(
            @Body body: RequestBody?
    ): Observable<Result<Any>>

    /**
     * 魔方龙虎榜-- 删除分组
     */
    @GET("api/1/stock/dragon/group/del")
    fun deleteDragonGroup(
            @Query("groupId") groupId: String?
    ): Observable<Result<Any>>

    /**
     * 魔方龙虎榜-- 重命名
     */
    @GET("api/1/stock/dragon/group/name/modify")
    fun renameDragonGroup(
            @Query("groupId") groupId: String?,
            @Query("groupName") groupName: String?
    ): Observable<Result<Any>>


    /**
     * 魔方龙虎榜-- 更新分组
     */
    @POST("api/1/stock/dragon/update")
    fun updateDragon(
            @Body body: RequestBody?
    ): Observable<Result<Any>>

    /**
     * 魔方龙虎榜-- 调仓详情
     *
     */
    @GET("api/1/stock/dragon/group/change/detail")
    fun adjustDetail(
            @Query("groupId") groupId: String?
    ): Observable<Result<DragonAdjustBean>>


    /**
     * 魔方龙虎榜-- 智能调仓
     *
     */
    @POST("api/1/stock/dragon/group/change/smart")
    fun smartAdjust(
            @Body body: RequestBody?
    ): Observable<Result<Any>>


    /**
     * 魔方龙虎榜-- 明细
     *
     */
    @GET("api/1/stock/dragon/group/list")
    fun getDragonGroupList(
            @Query("groupId") groupId: String,
            @Query("sort_type") sortType: Int,
            @Query("sort_name") sortName: String
    ): Observable<Result<DragonGroupList>>


    /**
     * 魔方龙虎榜-- 热门股
     *
     */
    @GET("api/1/stock/dragon/group/hot")
    fun getDragonHot(
            @Query("groupId") groupId: String
    ): Observable<Result<List<DragonHotData>>>

    /**
     * 魔方龙虎榜-- 资金流向
     *
     */
    @GET("api/1/stock/dragon/group/flows")
    fun getDragonFlow(
            @Query("groupId") groupId: String
    ): Observable<Result<List<DragonFlow>>>

    /**
     * 魔方龙虎榜-- 雷达
     *
     */
    @GET("api/1/stock/dragon/group/radar")
    fun getDragonRadar(
            @Query("groupId") groupId: String
    ): Observable<Result<DragonRadar>>

    /**
     *-- 分组涨跌数占比
     *
     */
    @GET("api/1/stock/dragon/group/distribution")
    fun getDragonDistribution(
            @Query("groupId") groupId: String
    ): Observable<Result<DragonDistribution>>

    /**
     *-- 分组涨跌数趋势
     *
     */
    @GET("api/1/stock/dragon/group/trend")
    fun getDragonTrend(
            @Query("groupId") groupId: String
    ): Observable<Result<DragonTrendData>>

    /**
     *-- 独家选股
     *
     */
    @GET("api/1/stock/dragon/style/list")
    fun getDragonExclusiveList(
            @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Observable<Result<DragonExclusiveWrapper>>

    /**
     *科技晴雨表
     */
    @GET("api/1/stock/technology/market/sentiment")
    fun peldaTec(): Observable<Result<MarketMoodData>>

    /**
     *科技晴雨表
     */
    @GET("api/1/stock/technology/market/trend")
    fun marketTrend(): Observable<Result<MarketTrendData>>
}
