/*
 * Retrofit suspend endpoints for market sentiment data: overall sentiment info, up/down
 * distribution for a trading day and sector, and money-effect info and lists for a trading day.
 * Each result is wrapped in Resource.
 */
package app.sentiment.api

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyInfo
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyItem
import com.soltetec.jupiter.module.peldatec.data.PeldaTecInfoBean
import com.sina.ggt.httpprovider.data.OverviewDistribution
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The tradingDay argument is sent as a Long query value, and sector is sent as an Int code.
 */
interface PeldaTecApi {
    /**
     * 获取市场情绪信息
     */
    @GET("rjhy-finance/api/1/market/sentiment/Info")
    suspend fun fetchPeldaTec(): Resource<PeldaTecInfoBean>

    /**
     * 获取涨跌分布
     */
    @GET("rjhy-finance/api/1/stock/up/down/distributed")
    suspend fun fetchUpDownDistribution(
        @Query("tradingDay") tradingDay: Long,
        @Query("sector") sector: Int
    ): Resource<OverviewDistribution>

    /**
     * 获取赚钱效应
     */
    @GET("rjhy-finance/api/1/market/money/effect/history/Info")
    suspend fun fetchMakeMoneyInfo(@Query("tradingDay") tradingDay: Long): Resource<MakeMoneyInfo>

    /**
     * 获取赚钱效应列表数据
     */
    @GET("rjhy-finance/api/1/market/money/effect/history/Info/list")
    suspend fun fetchMakeMoneyList(@Query("tradingDay") tradingDay: Long): Resource<List<MakeMoneyItem>>
}
