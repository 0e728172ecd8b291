/*
 * Declares one suspend GET that fetches news entries as Resource<List<YtkdNewsInfo>>, with every
 * filter passed as a query parameter.
 */
package app.network

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.YtkdNewsInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    @GET("rjhy-news/api/1/gw/news/list")
    suspend fun fetchNewsList(
        @Query("columnCodes") columnCodes: String,
        @Query("sortTimestamp") sortTimestamp: Long?,
        @Query("limit") limit: Int,
        @Query("direction") direction: String?,
        @Query("dataType") dataType: Int,
        @Query("showPermission") showPermission: String,
        @Query("hasContent") hasContent: Int,
        @Query("hasPraises") hasPraises: Int,
        @Query("hasTop") hasTop: Int,
        @Query("appCode") appCode: String,
        @Query("serverId") serverId: String
    ): Resource<List<YtkdNewsInfo>>
}
