/*
 * Fetches a list of strings for one position, sent as the position query parameter.
 */
package app.network

import com.soltetec.base.framework.Resource
import retrofit2.http.GET
import retrofit2.http.Query

interface LibraryApi {
    /**
     * 词条集合
     */
    @GET("api/library/list")
    suspend fun fetchLibraryList(@Query("position") position: String): Resource<List<String>>
}
