/*
 * Groups Retrofit calls for a per-anchor dialect setting (read, change, and the available language
 * list), a stock search and a ranking detail lookup. Every call but the search is a suspend
 * function returning a Resource body. The search returns an RxJava Observable, so callers
 * subscribe instead of awaiting.
 */
package meta.api

import com.soltetec.base.data.StockSearchEntity
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.data.LanguageSetting
import com.soltetec.meta.data.LanguageSettingRequest
import com.soltetec.meta.data.RankStockDetailData
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 方言相关
 */
interface LanguageApi {

    /**
     * anchorId is nullable; Retrofit omits a null query parameter, so the request then goes out
     * with no anchorId at all.
     */
    @GET("rjhy-ai-gateway/api/v1/user/dialect/setting/query")
    suspend fun getLanguageSetting(
        @Query("anchorId") anchorId: String?,
    ): Resource<LanguageSetting>

    /**
     * The request object is serialized into the POST body by the converter on the Retrofit
     * instance; the response payload is declared as Any, so no specific type is bound to it.
     */
    @POST("rjhy-ai-gateway/api/v1/user/dialect/setting/change")
    suspend fun changeLanguageSetting(
        @Body body: LanguageSettingRequest
    ): Resource<Any>

    @GET("rjhy-virtual-business/api/1/get/language/map")
    suspend fun getLanguageMap(
        @Query("anchorId") anchorId: String?,
    ): Resource<List<LanguageData>>

    /**
     * Each map entry becomes one query parameter, in the HashMap's iteration order, and each
     * subscription to the Observable sends a fresh request.
     */
    @GET("rjhy-quote-search/api/1/asearch")
    fun searchStock(@QueryMap params: HashMap<String, Any>): Observable<Result<StockSearchEntity>>

    /**
     * 他们都在看
     */
    @GET("rjhy-stock-rank/api/1/biz/edu/stock/rank/detail")
    suspend fun getEduStockRankDetail(
        @Query("tradingDay") tradingDay: String?,
        @Query("secuCode") secuCode: String?
    ): Resource<RankStockDetailData>
}
