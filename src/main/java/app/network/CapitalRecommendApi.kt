/*
 * Declares a Retrofit suspend call that fetches the capital ranking list; count defaults to 5 when
 * the caller omits it.
 */
package app.network

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.recommendstock.data.RecommendCapital
import retrofit2.http.GET
import retrofit2.http.Query

interface CapitalRecommendApi {

    /**
     * 资金榜单
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/gang/rate/rank")
    suspend fun getCapitalRecommendList(@Query("count") count: Int = 5): Resource<RecommendCapital>?


}
