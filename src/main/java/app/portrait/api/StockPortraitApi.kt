package app.portrait.api

import com.soltetec.base.data.StockStatus
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.portrait.data.OptionalListInfo
import com.soltetec.jupiter.module.portrait.data.OptionalPortraitInfo
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import com.soltetec.jupiter.module.stockportrait.data.PortraitMBReportList
import com.soltetec.jupiter.module.stockportrait.data.PortraitMainBusinessBean
import com.soltetec.jupiter.module.stockportrait.data.PortraitRelatedConceptList
import com.soltetec.jupiter.module.stockportrait.data.StockBaseInfo
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitLabelDetail
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabels
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @desc 股票画像
 */
interface StockPortraitApi {

    //获取股票详情信息
    @GET("rjhy-quota-index/api/1/portrait/stock/detail/info")
    suspend fun getStockDetailInfo(
        @Query("symbol") symbol: String,
        @Query("market") market: String
    ): Resource<StockBaseInfo>

    //获取股票的推荐标签
    @GET("rjhy-quota-index/api/1/portrait/stock/recommended/labels")
    suspend fun getRecommendedLabels(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("limit") limit: Int
    ): Resource<StockPortraitRecommendLabels>

    //获取股票的详细标签
    @GET("rjhy-quota-index/api/1/portrait/stock/label/info")
    suspend fun getLabelDetail(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("labelId") labelId: String
    ): Resource<StockPortraitLabelDetail>

    //获取热点股票列表
    @GET("rjhy-quota-index/api/1/portrait/stock/hot/labels")
    suspend fun getHotLabels(): Resource<List<HotFocusStock>>

    //获取用户自选股的标签详细信息
    @Headers("Content-Type: application/json")
    @POST("rjhy-quota-index/api/1/portrait/batch/stock/self/labels/list")
    suspend fun getSelfLabelsList(
        @Body params: OptionalListInfo
    ): Resource<OptionalPortraitInfo>

    //交易状态
    @GET("rjhy-market-info/api/1/stock/trading/status")
    suspend fun getTradingStatus(
        @Query("symbol") symbol: String?,
        @Query("market") market: String?
    ): Resource<StockStatus>

    // 根据个股筛选推荐标签
    @GET("rjhy-quota-index/api/1/portrait/stock/label/screening")
    suspend fun getLabelScreening(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("classType")classType: Int,
        @Query("pon")pon: Int,
        @Query("winRatio")winRatio: Float,
        @Query("circleType")circleType: Int
    ): Resource<StockPortraitRecommendLabels>


    //个股详情的相关概念
    @GET("rjhy-quota-index/api/1/portrait/stock/gn/plate/detail")
    suspend fun getRelatedPlateDetail(
        @Query("symbol") symbol: String,
        @Query("market") market: String
    ): Resource<PortraitRelatedConceptList>


    //个股详情的主营业务日期列表
    @GET("rjhy-quote-news/api/1/stock/a/main/business/report/date/list")
    suspend fun getBusinessReportDateList(
        @Query("symbol") symbol: String,
        @Query("market") market: String
    ): Resource<PortraitMBReportList>

    //个股详情的主营业务
    @GET("rjhy-quote-news/api/1/stock/a/main/business")
    suspend fun getMainBusiness(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("reportDate") reportDate: Long
    ): Resource<PortraitMainBusinessBean>
}
