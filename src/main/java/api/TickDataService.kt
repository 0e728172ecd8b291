/*
 * Declares a Retrofit endpoint that fetches big-order info for an instrument and market, emitted
 * through an RxJava 1 Observable.
 */
package api

import com.nortevio.stock.chartmeta.model.BigOrderInfo
import rx.Observable as Observable2
import retrofit2.http.GET
import retrofit2.http.Query

interface TickDataService {
    /**
     * 获取大单信息
     */
    @GET("go-stock-quotation-server/api/1/deal/getStockTickDataInfo?")
    fun getBigOrderInfo(
        @Query("inst") inst: String?,
        @Query("count") count: Long,
        @Query("market") market: String?
    ): Observable2<BigOrderInfo>
}
