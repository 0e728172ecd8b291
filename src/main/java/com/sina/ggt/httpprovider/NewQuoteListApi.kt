/*
 * Declares two suspend Retrofit calls, a form-encoded login POST and a stock-alarm GET, each
 * throwing on failure.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.data.IndividualStockBeanResult
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.User

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *  行情api
 */
interface NewQuoteListApi {
    /**
     * Sends the string as form field loginStr in the request body.
     */
    @FormUrlEncoded
    @POST("user/gw/app/login")
    suspend fun login(
            @Field("loginStr") saveTip: String
    ): Result<User>

    /**
     * A null subtype or direction is left out of the query, and the reply is not wrapped in
     * Result.
     */
    @GET("api/1/stock/alarm/getStockAlarm")
    suspend fun getIndividualStocks(
            @Query(value = "rulesubtype") subtype: String?,
            @Query(value = "direction") direction: String?,
            @Query(value = "alarmtime") alarmTime: Long,
            @Query(value = "limit") limit: Int
    ): IndividualStockBeanResult

}
