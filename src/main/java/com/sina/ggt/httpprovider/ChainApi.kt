/*
 * Declares Retrofit GET calls for industry-chain themes: paged theme lists, the related stocks of
 * a chain node, keyword search, and a single stock's business and theme lists. Each call returns
 * an RxJava Observable of a Result wrapper, and it sends its request only once subscribed.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.chain.ChainMainBean
import com.sina.ggt.httpprovider.data.chain.RelatedStockData
import com.sina.ggt.httpprovider.data.chain.SingleStockBusiness
import com.sina.ggt.httpprovider.data.chain.SingleStockTheme
import com.sina.ggt.httpprovider.data.search.IndustrySearchBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ChainApi {

    /**
     * page, limit and endTime are nullable, so any of them passed as null is left out of the
     * query.
     */
    @GET("theme/chain/list")
    fun getChainList(@Query("page") page: Int?,
                     @Query("limit") limit: Int?,
                     @Query("endTime") endTime: Long?): Observable<Result<ChainMainBean>>

    @GET("theme/chain/time/list")
    fun getChainNew(@Query("startTime") startTime: String?): Observable<Result<ChainMainBean>>

    /**
     * All four arguments are non-null, so every request carries nodeCode, themeCode and both
     * paging values.
     */
    @GET("industryChain/listRelatedStocks")
    fun getRelatedStocks(@Query("nodeCode") nodeCode: String,
                         @Query("themeCode") themeCode: String,
                         @Query("pageNum") pageNum: Int,
                         @Query("pageSize") pageSize: Int): Observable<Result<RelatedStockData>>

    @GET("industryChain/search")
    fun getSearchResult(@Query("key") key: String,
                        @Query("pageNum") pageNum: Int,
                        @Query("pageSize") pageSize: Int): Observable<Result<IndustrySearchBean>>


    /**
     * 个股产业链数据
     */
    @GET("stock/main/business")
    fun getBusiness(@Query("symbol") symbol: String?): Observable<Result<List<SingleStockBusiness>>>

    /**
     *  查询个股所属的主题列表
     */
    @GET("stock/chain/list")
    fun getThemeList(@Query("symbol") symbol: String?): Observable<Result<ArrayList<SingleStockTheme>>>

}
