/*
 * Declares Retrofit suspend endpoints for sector plates, an industry comparison rank, dragon-tiger
 * stock and sales lists, a registration call and intent hints. Each returns a Resource body. The
 * two POST calls send request objects that the converter on the Retrofit instance serializes into
 * a JSON body.
 */
package meta.api

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.DtRankingSalesBean
import com.soltetec.meta.data.DtRankingStockBean
import com.soltetec.meta.data.IntentHintItemInfo
import com.soltetec.meta.data.MetaWssRegister
import com.soltetec.meta.data.MetaWssRegisterRequest
import com.soltetec.meta.ui.fragment.plate.data.HotPlateResultBean
import com.soltetec.meta.ui.fragment.plate.data.NormalPlateResultBean
import com.soltetec.meta.ui.fragment.stock.compare.data.IndustryStock
import com.soltetec.meta.ui.fragment.stock.compare.data.QueryIndustryRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 板块相关
 */
interface PlateApi {

    /**
     * prodCode is the only parameter; getPopularPlate adds sectorType and returns a different
     * result type.
     */
    @GET("rjhy-quote-sector/api/1/other/plate")
    suspend fun getNormalPlate(@Query("prodCode") prodCode :String): Resource<NormalPlateResultBean>

    @GET("rjhy-quote-sector/api/1/popular/plate")
    suspend fun getPopularPlate(@Query("prodCode") prodCode :String,@Query("sectorType") sectorType :String): Resource<HotPlateResultBean>

    /**
     * Both the list and its elements are declared nullable, so callers must handle a null list as
     * well as null entries inside it.
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-finance/api/1/stock/compare/related/industry/rank")
    suspend fun getRelatedIndustryRank(@Body body: QueryIndustryRequestBody): Resource<List<IndustryStock?>?>

    /**
     * period is a required String; the sales-list call below instead takes tagType, category and
     * code.
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/diagnosis/stock/list")
    suspend fun getDragonTigerStockList(
        @Query("period") period: String
    ): Resource<DtRankingStockBean>

    /**
     * 龙虎榜营业部
     */
    @GET("rjhy-capital-index/api/1/dragons/tiger/diagnosis/sales/list")
    suspend fun getDragonTigerSalesList(
        @Query("tagType") tagType: String,
        @Query("category") category: String,
        @Query("code") code: String
    ): Resource<DtRankingSalesBean>

    /**
     * This path starts with base rather than an rjhy service prefix, yet it still resolves against
     * the same Retrofit base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("base/api/1/comm/user/register")
    suspend fun registerWss(@Body body: MetaWssRegisterRequest): Resource<MetaWssRegister>

    /**
     * Parameterless; the Resource wraps a bare list of IntentHintItemInfo.
     */
    @GET("rjhy-digit-client/api/1/intent/hint")
    suspend fun getIntentHint(): Resource<List<IntentHintItemInfo>>
}
