/*
 * Declares one Retrofit suspend GET that returns a Resource-wrapped list of HotFocusStock; the
 * path resolves against the Retrofit base URL.
 */
package app.portrait.api

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import retrofit2.http.GET

/**
 * @desc 猜你关注
 */
interface GuessYouFollowApi {

    @GET("rjhy-jupiter-business/api/jupiter/1/stock/optional/guessYouFollow")
    suspend fun getGuessYouFollow(): Resource<List<HotFocusStock>>
}
