/*
 * Declares suspend Retrofit endpoints for columns, column news, column details and column follow
 * state, each returning a Resource wrapper. Column-level calls identify the column by its code and
 * pass the user's token and a serverId as query parameters.
 */
package app.column.api

import com.google.gson.JsonObject
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnArticle
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnDataList
import com.soltetec.jupiter.module.home.specialcolumn.data.ColumnDetailsInfo
import com.soltetec.jupiter.module.home.specialcolumn.data.ConcernInfo
import com.soltetec.jupiter.module.home.specialcolumn.data.FetchColumnByCodeRequestBody
import com.soltetec.jupiter.module.home.specialcolumn.data.SelectedColumnBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call is suspending, so callers must invoke it from a coroutine.
 */
interface SpecialColumnApi {

    /**
     * The whole filter is sent as a raw JsonObject body, so the request shape is not checked at
     * compile time.
     */
    @POST("rjhy-news-center/api/center/1/column/gw/list/withNews/bySubject")
    suspend fun getSelectedColumnList(
        @Body params: JsonObject,
    ): Resource<List<SelectedColumnBean>>

    /**
     * Retrofit leaves out null query parameters, so omitting sortTimestamp and direction sends an
     * unanchored request with no direction.
     */
    @GET("rjhy-news/api/1/gw/news/list")
    suspend fun getColumnNewsList(
        @Query("columnCodes") code: String,
        @Query("sortTimestamp") sortTimestamp: Long?,
        @Query("limit") limit: Int,
        @Query("direction") up_down: String?,
        @Query("dataType") dataType: Int,
        @Query("showPermission") showPermission: String,
        @Query("hasContent") hasContent: Int,
        @Query("hasPraises") hasPraises: Int,
        @Query("appCode") appCode: String,
        @Query("serverId") serverId: String,
    ): Resource<List<ColumnArticle>>

    /**
     * Unlike the news list, the details call passes the user's token with the column code.
     */
    @GET("rjhy-news/api/1/gw/column/detailByToken")
    suspend fun getColumnDetailByToken(
        @Query("columnCode") code: String,
        @Query("token") token: String,
        @Query("serverId") serverId: String,
    ): Resource<ColumnDetailsInfo>

    /**
     * Sends pushMsg, which the unfollow call does not take.
     */
    @GET("rjhy-news/api/1/gw/concern/userConcern")
    suspend fun userConcern(
        @Query("token") token: String,
        @Query("serverId") serverId: String,
        @Query("code") code: String,
        @Query("appCode") appCode: String,
        @Query("refType") refType: String,
        @Query("pushMsg") pushMsg: String,
    ): Resource<ConcernInfo>

    /**
     * Takes the same identifiers as userConcern except pushMsg, and returns the same ConcernInfo
     * type.
     */
    @GET("rjhy-news/api/1/gw/concern/disUserConcern")
    suspend fun disUserConcern(
        @Query("token") token: String,
        @Query("serverId") serverId: String,
        @Query("code") code: String,
        @Query("appCode") appCode: String,
        @Query("refType") refType: String,
    ): Resource<ConcernInfo>

    /**
     * Retrofit skips a null header, so a null username sends no username header.
     */
    @POST("rjhy-news-center/api/center/1/column/gw/list/bySubCode")
    suspend fun getColumnListBySubCode(
        @Header("username") username: String?,
        @Body requestBody: FetchColumnByCodeRequestBody,
    ): Resource<ColumnDataList>
}
