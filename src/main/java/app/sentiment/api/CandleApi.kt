/*
 * Retrofit suspend endpoint that fetches candle data for a market and symbol over a period and
 * time range, wrapped in Resource.
 */
package app.sentiment.api

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.peldatec.data.MarketIndexBean
import retrofit2.http.GET
import retrofit2.http.Query

interface CandleApi {
    /**
     * The subTradingDay argument is sent as the query parameter mode.
     */
    @GET("rjhy-market-info/api/1/candle/list")
    suspend fun fetchCandles(
        @Query("market") market: String,
        @Query("symbol") symbol: String,
        @Query("period") period: String,
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("mode") subTradingDay: Int
    ): Resource<MarketIndexBean>
}
