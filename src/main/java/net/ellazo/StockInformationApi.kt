/*
 * Two coroutine GET endpoints under the same path root. One fetches a page of RecordDetailData by
 * type, pageNo and pageSize. The other sends a trading day, a symbol and a type, and returns an
 * untyped Resource.
 */
package net.ellazo

import com.soltetec.base.framework.Resource
import com.soltetec.user.data.RecordDetailData

import retrofit2.http.GET
import retrofit2.http.Query

interface StockInformationApi {

    /** 资讯记录列表 */
    @GET("rjhy-ai-gateway/api/v1/userStockList/informationRecord")
    suspend fun getInformationRecords(
        @Query("type")type:String ,
        @Query("pageNo")pageNo:Int ,
        @Query("pageSize")pageSize:Int ,
    ):Resource<List<RecordDetailData>>

    @GET("rjhy-ai-gateway/api/v1/userStockList/readInformation")
    suspend fun readInformation(
        @Query("tradingDay")tradingDay:String,
        @Query("symbol")symbol:String,
        @Query("type")type:String
    ):Resource<Any>

}
