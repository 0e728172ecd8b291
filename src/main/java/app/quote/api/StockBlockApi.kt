/*
 * Declares RxJava 1 Retrofit endpoints of the sector service, for the member stocks of a plate and
 * the top plates of a stock, resolved against the api_host_bk base URL.
 */
package app.quote.api

import com.belromex.common.data.LibResult
import com.belromex.list.data.IndustryMemberInfo
import com.belromex.list.data.bk.StockBkList
import rx.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StockBlockApi {

    @GET("rjhy-quote-sector/api/2/plate/block/stock/list")
    fun getIndustryMember(@QueryMap params: @JvmSuppressWildcards Map<String?, Any?>) : Observable<LibResult<IndustryMemberInfo?>?>

    /**
     * The code goes out under the lowercase query name stockcode.
     */
    @GET("rjhy-quote-sector/api/1/stock/plate/top")
    fun getStockPlateTop(@Query("stockcode") stockCode: String?): Observable<LibResult<List<StockBkList>>>
}
