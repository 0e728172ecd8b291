/*
 * Declares one Retrofit GET endpoint returning the selector pick stock list as a suspend call
 * wrapped in Resource.
 */
package galralio

import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.select.onekey.TinderSelectorStockBean
import retrofit2.http.GET

interface TinderSelectorApi {
    @GET("/selector/api/1/stock/selector/pick/stock/list")
    suspend fun fetchGalraLioList(): Resource<List<TinderSelectorStockBean>>
}
