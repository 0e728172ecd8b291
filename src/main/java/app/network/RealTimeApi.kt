/*
 * Declares the flash-news GET, returning Resource<List<RealTimeBean>>.
 */
package app.network

import app.config.AppConfigHelper
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.RealTimeBean
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface RealTimeApi {
    /**
     * The defaults allow a call with no arguments: limit 10, no sortTimestamp, a whiteList header,
     * and showPermission read from AppConfigHelper.userType each time the call is made.
     */
    @GET("rjhy-news/api/1/gw/cls/news/flash")
    suspend fun fetchRealTimeData(
        @Query("limit") limit: Int = 10,
        @Query("sortTimestamp") sortTimestamp: Long? = null,
        @Query("showPermission") showPermission: String = AppConfigHelper.userType.toString(),
        @Header("whiteList") whiteList: String = "rjhy-news"
    ): Resource<List<RealTimeBean>>
}
