/*
 * Single GET call asking the NEW_MICRO backend to raise a news item's hit count, emitting an
 * untyped Result payload.
 */
package app.alrivan.network

import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface NewsHitCountApi {
    @Headers("netCache:172800")
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/hitCountIncrease")
    fun increaseHitCount(
        @Query("newsId") newsId: String?
    ): Observable<Result<Any>>
}
